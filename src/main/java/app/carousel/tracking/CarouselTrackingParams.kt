/*
 * Bundles conversation, component and tracking ids, list size, a position-to-content-id lookup and
 * a Snowplow event callback.
 */
package app.carousel.tracking

data class CarouselTrackingParams(
    val conversationId: String?,
    val componentId: String?,
    val componentTrackingId: String?,
    val listSize: Int,
    val getContentId: Function1<Int, String?>,
    val trackSnowplowEvent: Function1<SnowplowCarouselTrackingData, Unit>
)
