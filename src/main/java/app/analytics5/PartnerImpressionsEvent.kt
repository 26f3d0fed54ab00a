/*
 * Sends one PARTNER_IMPRESSIONS event whose list name is the caller's impressions string, together
 * with the sort type, the joined category and refinement filters and the conversation id.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.RestaurantListKey

internal fun logPartnerImpressions(
    impressionsInString: String,
    sortingType: String,
    prisaFen: List<String>,
    refinementFilters: List<String>,
    conversationId: String,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit,
) {
    // The filter handling matches logPartnerClick and logSerp, so the same filters produce the
    // same tracked values across these events.
    val properties: Map<BaseKey, Any?> = mapOf(
        RestaurantListKey.RestaurantListNameKey to impressionsInString,
        RestaurantListKey.SortFilterKey to sortingType,
        RestaurantListKey.CategoryFilterKey to prisaFen.joinOrDefault(),
        RestaurantListKey.OtherFiltersKey to refinementFilters.toLowerCaseAll().joinOrDefault(),
        RestaurantListKey.ConversationIdKey to conversationId
    )

    logEvent(EventType.PARTNER_IMPRESSIONS, properties)
}
