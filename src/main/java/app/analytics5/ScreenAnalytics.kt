/*
 * Logs a screen event whose only parameter is the given screen name.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.ScreenKey

fun logScreenView(
	screenName: String,
	logEvent: (EventType, Map<BaseKey, Any>) -> Unit
) {
	val params: Map<BaseKey, Any> = mapOf(
		ScreenKey.ScreenNameKey to screenName
	)

	logEvent(EventType.SCREEN, params)
}
