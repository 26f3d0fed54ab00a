/*
 * Opens the menu from a deep link, marking the intent as a deep link with DEEP_LINK origin and a
 * campaign value.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromDeepLinkDestination(
    override val restaurantSeoName: String,
    private val utmCampaign: String = ""
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("Dispatcher.DeepLink", true)
            putExtra("origin", MenuOrigin.DEEP_LINK)
            // This extra is put even when utmCampaign is left at its default.
            putExtra("utm_campaign", utmCampaign)
        }
    }
}
