package app.valvivan.ui

import app.group.state.JoinRestaurantUiModel

class JoinRestaurantUiModelFactory {

    /**
     * The logo may be null; the name is required and passed through unchanged.
     */
    fun createRestaurant(
        restaurantName: String,
        logoUrl: String?
    ) = JoinRestaurantUiModel(restaurantName = restaurantName, logoUrl = logoUrl)

}
