/*
 * Sends one PARTNER_LIST_VIEW event with the open, preorder and closed restaurant counts and the
 * conversation id.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.RestaurantCountKey
import tracking.events.RestaurantListKey

internal fun logPartnerListView(
    openCount: Int,
    preorderCount: Int,
    closedCount: Int,
    conversationId: String,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit
) {
    // The counts stay integers here, unlike logSerp, which sends its counts as strings; the API
    // name is a fixed value.
    val properties: Map<BaseKey, Any?> = mapOf(
        RestaurantCountKey.OpenCountKey to openCount,
        RestaurantCountKey.PreorderCountKey to preorderCount,
        RestaurantCountKey.ClosedCountKey to closedCount,
        RestaurantListKey.ConversationIdKey to conversationId,
        RestaurantListKey.ApiNameKey to "searchorchestrator"
    )
    logEvent(EventType.PARTNER_LIST_VIEW, properties)
}
