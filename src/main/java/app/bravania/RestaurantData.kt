/*
 * Wraps a single Restaurant2 value in an internal data class.
 */
package app.bravania

import app.basket3.Restaurant2

internal data class RestaurantData(
    val restaurant: Restaurant2,
)
