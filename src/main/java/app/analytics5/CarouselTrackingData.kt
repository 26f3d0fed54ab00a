/*
 * Holds the fields of one carousel event; the position, content id and location are optional.
 */
package app.analytics5

data class CarouselTrackingData(
    val listType: String,
    val actionType: String,
    val componentId: String,
    val componentTrackingId: String,
    val conversationId: String,
    val contentPosition: Int?,
    val contentId: String?,
    val location: String?,
)
