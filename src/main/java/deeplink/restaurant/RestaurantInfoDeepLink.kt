/*
 * Describes navigation to the "restaurantinfo" destination. configureUri always adds the SEO name
 * as a query parameter and adds the restaurant id only when one was given; configureIntent reuses
 * an existing instance of the target activity rather than stacking a new one.
 */
package deeplink.restaurant

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

class RestaurantInfoDeepLink(
    private val restaurantSeoName: String,
    private val restaurantId: String? = null
) : NavigationDestination("restaurantinfo") {

    private companion object {
        const val RESTAURANT_SEO_NAME = "restaurantSeoName"
        const val RESTAURANT_ID = "restaurantId"
    }

    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The boolean extra is true exactly when restaurantId is null, that is, when the link
        // carries only the SEO name.
        intent.putExtra(
            "Dispatcher.DeepLink",
            restaurantId == null
        )
    }

    override fun configureUri(uriBuilder: Uri.Builder) {
        with(uriBuilder) {
            appendQueryParameter(RESTAURANT_SEO_NAME, restaurantSeoName)
            restaurantId?.let { appendQueryParameter(RESTAURANT_ID, it) }
        }
    }
}
