/*
 * Packs the carousel's list type, action type, component ids and conversation id into one property
 * map, then sends it once through the supplied logEvent callback as a CAROUSEL event.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.ComponentPropertyKey
import tracking.events.EventType
import tracking.events.RestaurantListKey

internal fun logCarousel(
    listType: String,
    actionType: String,
    componentId: String,
    componentTrackingId: String,
    conversationId: String,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit,
) {
    // Every argument is stored exactly as given, with no trimming or defaulting.
    val properties: Map<BaseKey, Any?> = mapOf(
        ComponentPropertyKey.ListTypeKey to listType,
        ComponentPropertyKey.ActionTypeKey to actionType,
        ComponentPropertyKey.ComponentIdKey to componentId,
        ComponentPropertyKey.ComponentTrackingIdKey to componentTrackingId,
        RestaurantListKey.ConversationIdKey to conversationId
    )
    logEvent(EventType.CAROUSEL, properties)
}
