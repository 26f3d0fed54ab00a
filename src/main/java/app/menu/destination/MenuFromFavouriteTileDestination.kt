/*
 * Opens the menu from a favourites tile, flagging that source and passing any known location.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromFavouriteTileDestination(
    override val restaurantSeoName: String,
    private val postcode: String?,
    private val latitude: Double?,
    private val longitude: Double?
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This flag is put unconditionally, before any of the optional location extras.
            putExtra("from_favourites", true)

            // Both coordinates must be non-null; with one missing, neither is put.
            if (latitude != null && longitude != null) {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            }

            // A null postcode leaves "area_id" absent rather than present with a null value.
            postcode?.let { putExtra("area_id", it) }
        }
    }
}
