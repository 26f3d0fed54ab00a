package app.analytics5

import app.checkout.functions.BinaryLambda
import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.ScreenKey

/**
 * Logs a screen view whose only property is the screen name.
 */
internal fun logScreenView(
    screenName: String,
    logEvent: BinaryLambda<EventType, Map<BaseKey, Any?>, Unit>
){
    val properties: Map<BaseKey, Any?> = mapOf(
        ScreenKey.ScreenValueKey to screenName
    )
    logEvent(EventType.SCREEN, properties)
}
