/*
 * Logs a filter event recording that all filters on the search results list were cleared; every
 * parameter value is fixed.
 */
package app.analytics5

import tracking.events.ActionKey
import tracking.events.BaseKey
import tracking.events.EventType

fun logFilterCleared(
	logEvent: (EventType, Map<BaseKey, Any>) -> Unit
) {
	val params: Map<BaseKey, Any> = mapOf(
		ActionKey.ActionNameKey to "clear_all",
		ActionKey.ComponentNameKey to "serp_results",
		ActionKey.ComponentTypeKey to "list",
		ActionKey.ComponentObjectsKey to "filters"
	)

	logEvent(EventType.FILTER, params)
}
