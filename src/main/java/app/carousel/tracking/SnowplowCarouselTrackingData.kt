/*
 * Immutable record of one carousel action and its list of content entries.
 */
package app.carousel.tracking

data class SnowplowCarouselTrackingData(
    val actionType: String,
    val componentId: String,
    val componentTrackingId: String,
    val conversationId: String,
    val contentInfo: List<CarouselContentInfo>
)
