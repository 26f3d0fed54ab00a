/*
 * Holds the fields of one carousel tracking record passed to the logging callback.
 */
package serp.analytics2

data class CarouselTrackingData(
    val listType: String,
    val actionType: String,
    val componentId: String,
    val componentTrackingId: String,
    val conversationId: String,
    val contentPosition: Int?,
    val contentId: String?,
    val location: String?
)
