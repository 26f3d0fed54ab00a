/*
 * Descriptive restaurant data for display, with opening times grouped by service and an optional
 * colophon.
 */
package app.restaurant.display

import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService

data class DisplayRestaurantInfo(
    val restaurantName: String,
    val email: String?,
    val description: String,
    val openingTimesByService: List<DisplayOpeningTimesByService>,
    val alcoholLicenseId: String,
    val cuisines: String?,
    val colophon: DisplayColophon?
)
