/*
 * Pairs a carousel position index with the id of its item.
 */
package app.listing

data class CarouselItem(
    val index: Int,
    val id: String
)
