/*
 * Menu route whose origin is chosen by the caller; it passes restaurant name and search-location
 * flag, plus logo, area and coordinates only when present.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromZalleFenFinderDestination(
    override val restaurantSeoName: String,
    private val restaurantName:
    String,
    private val logoUrl: String?,
    private val areaId: String?,
    private val isSearchLocation: Boolean,
    private val latitude: Double?,
    private val longitude: Double?,
    private val origin: MenuOrigin
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("from_abf", true)
            // Other routes fix the origin; here the constructor argument decides it.
            putExtra("origin", origin)
            putExtra("restaurant_name", restaurantName)
            putExtra("is_search_location", isSearchLocation)

            // Both coordinates must be non-null; with one missing, neither extra is put.
            if (latitude != null && longitude != null) {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            }

            // Nullable here, so a null area or logo leaves its key absent instead of putting null.
            areaId?.let { putExtra("area_id", it) }
            logoUrl?.let { putExtra("logo_url", it) }
        }
    }
}
