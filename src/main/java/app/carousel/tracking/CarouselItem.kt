/*
 * A carousel item's zero-based index and its content id.
 */
package app.carousel.tracking

data class CarouselItem(
    val index: Int,
    val id: String
)
