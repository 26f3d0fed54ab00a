package app.bravania

import app.basket3.Restaurant2

/**
 * The restaurant of the last valid basket, kept so it is not looked up again for every update.
 */
data class BasketRestaurantState(val restaurant: Restaurant2) {
    fun withRestaurant(restaurant: Restaurant2) = copy(restaurant = restaurant)
}
