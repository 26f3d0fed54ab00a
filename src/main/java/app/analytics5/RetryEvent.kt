package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventKey
import tracking.events.EventType
import tracking.events.ScreenKey

/**
 * Logs a tap on the retry button of the given screen.
 */
internal fun logRetryClicked(
    screenName: String,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit
) {
    val properties: Map<BaseKey, Any?> = mapOf(
        ScreenKey.ScreenValueKey to screenName,
        EventKey.EventActionKey to "retry",
        EventKey.EventCategoryKey to "engagement",
    )
    logEvent(EventType.SIMPLE_V2, properties)
}
