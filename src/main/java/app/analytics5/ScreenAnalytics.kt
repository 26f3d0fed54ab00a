package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventKey
import tracking.events.EventType
import tracking.events.ScreenKey

/**
 * Only the screen name varies; the action, category and label are fixed strings sent with every
 * screen view.
 */
fun logScreenView(
	screenName: String,
	logEvent: (EventType, Map<BaseKey, Any>) -> Unit
) {
	val params = mapOf(
		ScreenKey.ScreenNameKey to screenName,
		EventKey.EventActionKey to "banner_cheeky_tuesday_promotion",
		EventKey.EventCategoryKey to "engagement",
		EventKey.EventLabelKey to "click_serp_filter"
	)

	logEvent(EventType.SCREEN, params)
}
