/*
 * Holds what is carried forward for a reorder: restaurant SEO name, basket id and optional
 * location.
 */
package orders.nav

import com.renvalio.navigation.destinations.reorder.ReorderDestination

data class ForwardParams(
    val restaurantSeoName: String,
    val basketId: String,
    val locationParams: ReorderDestination.LocationParams?
)
