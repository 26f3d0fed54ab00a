/*
 * Describes navigation to a restaurant menu opened from a reorder. It writes the basket id and
 * whatever location the reorder supplied into the launching intent. The restaurant name is passed
 * on to MenuDestination, and this class only fills the intent extras.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent
import com.renvalio.navigation.destinations.reorder.ReorderDestination

internal data class MenuFromReorderDestination(
    override val restaurantSeoName: String,
    private val basketId: String,
    private val locationParams: ReorderDestination.LocationParams?
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        intent.apply {
            // With CLEAR_TOP, a menu activity already on the back stack is brought forward and the
            // activities above it are removed, rather than a second copy being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("from_reorder", true)
            // area_id is always present; when there are no location params or no postcode, it
            // holds an empty string instead of being absent.
            putExtra("area_id", locationParams?.bestPostcode ?: "")
            putExtra("basket_id", basketId)
            // This key is still written when locationParams is null, and then it carries a null
            // value.
            putExtra("is_search_location", locationParams?.isSearchLocation)
            locationParams?.let { location ->
                val latitude = location.latitude
                val longitude = location.longitude
                // Coordinates go in only as a pair, so a location with just one of them adds
                // neither.
                if (latitude != null && longitude != null) {
                    putExtra("latitude", latitude)
                    putExtra("longitude", longitude)
                }
            }
        }
    }
}
