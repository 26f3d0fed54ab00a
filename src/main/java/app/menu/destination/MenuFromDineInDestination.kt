/*
 * Opens the menu for dine-in with DINE_IN origin and a required campaign value.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromDineInDestination(
    override val restaurantSeoName: String,
    private val utmCampaign: String
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // No Dispatcher.DeepLink flag is set, so only the origin separates this from the
            // deep-link route.
            putExtra("origin", MenuOrigin.DINE_IN)
            putExtra("utm_campaign", utmCampaign)
        }
    }
}
