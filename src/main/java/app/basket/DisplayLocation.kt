/*
 * Holds an address with coordinates and reuses its text fields as carousel identifiers: city,
 * postcode and address in turn.
 */
package app.basket

import carousel.contract.CarouselLabels

data class DisplayLocation(
    val address: String,
    val postcode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double
) : CarouselLabels {
    override val componentId get() = city
    override val conversationId get() = postcode
    override val componentTrackingId get() = address
}
