/*
 * Turns a CarouselTrackingData into a keyed parameter map and passes it, tagged as a carousel
 * event, to the caller-supplied logEvent function.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.ComponentPropertyKey
import tracking.events.EventType
import tracking.events.RestaurantListKey

fun logCarouselEvent(
	data: CarouselTrackingData,
	logEvent: (EventType, Map<BaseKey, Any?>) -> Unit
) {
    // A null contentPosition or contentId becomes an empty string, but a null location stays null.
    // contentId fills both the content-id and content keys, and a position of 3 is sent as "3".
    val params = mapOf(
        ComponentPropertyKey.ListTypeKey to data.listType,
        ComponentPropertyKey.ActionTypeKey to data.actionType,
        ComponentPropertyKey.ComponentIdKey to data.componentId,
        ComponentPropertyKey.ComponentTrackingIdKey to data.componentTrackingId,
        ComponentPropertyKey.ContentPositionKey to (data.contentPosition?.toString() ?: ""),
        ComponentPropertyKey.ContentIdKey to (data.contentId ?: ""),
        ComponentPropertyKey.ContentKey to (data.contentId ?: ""),
        ComponentPropertyKey.LocationKey to data.location,
        RestaurantListKey.ConversationIdKey to data.conversationId
    )

    logEvent(EventType.CAROUSEL, params)
}
