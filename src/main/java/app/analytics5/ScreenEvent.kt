/*
 * Sends the given screen name as the only property of one SCREEN event through logEvent.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.ScreenKey

internal fun logScreenView(
    screenName: String,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit
){
    val properties: Map<BaseKey, Any?> = mapOf(
        ScreenKey.ScreenValueKey to screenName
    )
    logEvent(EventType.SCREEN, properties)
}
