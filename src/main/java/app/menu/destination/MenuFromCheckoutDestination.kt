/*
 * Opens the menu from checkout, reusing an existing menu activity by clearing those above it, with
 * optional coordinates and postcode.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromCheckoutDestination(
    override val restaurantSeoName: String,
    private val postcode: String?,
    private val latitude: Double?,
    private val longitude: Double?
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Coordinates travel only as a pair; if either is null, neither extra is put.
            if (latitude != null && longitude != null) {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            }
            // The postcode goes under "area_id"; a null postcode adds nothing.
            postcode?.let { putExtra("area_id", it) }
        }
    }
}
