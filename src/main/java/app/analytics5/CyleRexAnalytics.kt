/*
 * Logs a dish-search form engagement as a simple event, pairing the given screen name and label
 * with fixed action and category values.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventKey
import tracking.events.EventType
import tracking.events.ScreenKey

fun logCyleRex(
	screenName: String,
	label: String,
	logEvent: (EventType, Map<BaseKey, Any>) -> Unit
) {
	val params = mapOf(
		ScreenKey.ScreenValueKey to screenName,
		EventKey.EventActionKey to "form_dish_search",
		EventKey.EventCategoryKey to "engagement",
		EventKey.EventLabelKey to label
	)

	logEvent(EventType.SIMPLE_V2, params)
}
