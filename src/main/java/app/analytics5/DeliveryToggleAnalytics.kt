/*
 * Logs which fulfilment option the delivery toggle was set to, as a simple engagement event on the
 * delivery-type form.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventKey
import tracking.events.EventType

fun toggleEventName(isDeliverySelected: Boolean): String {
	// True picks the delivery label and false the collection label, so the event label names the
	// selected option.
	return if (isDeliverySelected) "click_delivery_status_toggle" else "click_collection_status_toggle"
}

fun logDeliveryToggle(
	isDeliverySelected: Boolean,
	logEvent: (EventType, Map<BaseKey, Any>) -> Unit
) {
	val params: Map<BaseKey, Any> = mapOf(
		EventKey.EventActionKey to "form_delivery_type",
		EventKey.EventCategoryKey to "engagement",
		EventKey.EventLabelKey to toggleEventName(isDeliverySelected)
	)

	logEvent(EventType.SIMPLE_V2, params)
}
