/*
 * Opens the menu from a previous order, passing restaurant name, logo, area and search-location
 * flag, plus coordinates when both are known.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromOrderDestination(
    override val restaurantSeoName: String,
    private val restaurantName:
    String,
    private val logoUrl: String,
    private val areaId: String,
    private val isSearchLocation: Boolean,
    private val latitude: Double?,
    private val longitude: Double?
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("from_order", true)
            putExtra("restaurant_name", restaurantName)
            putExtra("logo_url", logoUrl)
            putExtra("is_search_location", isSearchLocation)
            // areaId is non-null here and always put, unlike the nullable postcode in the checkout
            // and favourites routes.
            putExtra("area_id", areaId)

            // Coordinates are put only as a pair; a single null drops both.
            if (latitude != null && longitude != null) {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            }
        }
    }
}
