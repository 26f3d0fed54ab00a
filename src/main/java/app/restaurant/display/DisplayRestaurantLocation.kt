package app.restaurant.display

import carousel.contract.CarouselLabels

/**
 * Postal fields serve as the carousel labels; coordinates stay extra.
 */
data class DisplayRestaurantLocation(
    val address: String,
    val postcode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double
) : CarouselLabels {
    // The labels carry the postal fields: address, postcode and city.
    override val componentTrackingId get() = address
    override val conversationId get() = postcode
    override val componentId get() = city
}
