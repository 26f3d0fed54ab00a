/*
 * Describes navigation to a restaurant menu from search results. It carries the restaurant's
 * display details, location, origin and optional dish variation and service type into the intent
 * for the menu screen. Like the reorder destination, it marks its source with a boolean extra, but
 * it always flags the location as a search location.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent
import order.types.OrderType

internal data class MenuFromSerpDestination(
    override val restaurantSeoName: String,
    private val restaurantName: String,
    private val logoUrl: String?,
    private val cuisines: String,
    private val ratingAverage: Double?,
    private val ratingCount: Int?,
    private val areaId: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val origin: MenuOrigin,
    private val dishVariationId: String?,
    private val serviceType: OrderType?,
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("from_serp", true)
            // MenuOrigin is an enum, so it is stored as a Serializable extra.
            putExtra("origin", origin)
            putExtra("restaurant_name", restaurantName)
            putExtra("cuisines", cuisines)
            putExtra("is_search_location", true)
            // Latitude and longitude are written only together; if either is null, both are left
            // out.
            if (latitude != null && longitude != null) {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            }
            // Unlike the reorder destination, a missing area id leaves area_id absent instead of
            // storing an empty string.
            if (areaId != null) {
                putExtra("area_id", areaId)
            }
            if (logoUrl != null) {
                putExtra("logo_url", logoUrl)
            }
            if (ratingAverage != null) {
                putExtra("rating_average", ratingAverage)
            }
            if (ratingCount != null) {
                putExtra("rating_count", ratingCount)
            }
            if (dishVariationId != null) {
                putExtra("dish_variation_id", dishVariationId)
            }
            // service_type is written even when serviceType is null, unlike the optional fields
            // above, which are skipped when null.
            putExtra("service_type", serviceType)
        }
    }
}
