/*
 * Deep-link menu route that also carries a location, always supplied as non-null coordinates.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromDeepLinkWithLocationDestination(
    override val restaurantSeoName: String,
    private val latitude: Double,
    private val longitude: Double
) :
    MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("Dispatcher.DeepLink", true)
            putExtra("origin", MenuOrigin.DEEP_LINK)
            // Unlike the checkout variant, both coordinates are always put here, and no
            // utm_campaign extra is added.
            putExtra("latitude", latitude)
            putExtra("longitude", longitude)
        }
    }
}
