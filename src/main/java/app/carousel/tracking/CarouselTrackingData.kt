/*
 * Per-item log record: list type, action, ids, plus nullable one-based position and content id.
 */
package app.carousel.tracking

data class CarouselTrackingData(
    val listType: String,
    val actionType: String,
    val componentId: String,
    val componentTrackingId: String,
    val conversationId: String,
    val contentPosition: Int?,
    val contentId: String?
)
