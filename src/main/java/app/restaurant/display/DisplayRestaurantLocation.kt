package app.restaurant.display

import carousel.contract.CarouselLabels

/**
 * Postal fields satisfy the carousel labels contract; coordinates stay extra.
 */
data class DisplayRestaurantLocation(
    override val address: String,
    override val postcode: String,
    override val city: String,
    val latitude: Double,
    val longitude: Double
) : CarouselLabels
