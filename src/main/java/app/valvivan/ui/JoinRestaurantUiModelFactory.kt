/*
 * Wraps a restaurant name and optional logo URL in a join restaurant model, unchanged.
 */
package app.valvivan.ui

import javax.inject.Inject

import app.group.state.JoinRestaurantUiModel

class JoinRestaurantUiModelFactory @Inject constructor() {

    fun createRestaurant(
        restaurantName: String,
        logoUrl: String?
    ) = JoinRestaurantUiModel(restaurantName = restaurantName, logoUrl = logoUrl)

}
