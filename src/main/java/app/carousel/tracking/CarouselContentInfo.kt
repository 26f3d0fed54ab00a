/*
 * One item's content id and one-based position within a Snowplow event.
 */
package app.carousel.tracking

data class CarouselContentInfo(
    val contentId: String?,
    val contentPosition: Int?
)
