/*
 * Sends one SIMPLE_V2 select event for the chosen vertical, labelled with the vertical's value and
 * tagged with the tapped position.
 */
package app.analytics5

import restaurant.model2.Vertical2
import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.EventKey
import tracking.events.GlobalEventKey

internal fun logVerticalSelect(
    selectedVertical: Vertical2,
    position: Int,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit
) {
    // The component id embeds the position, so position 2 becomes "position2".
    val properties: Map<BaseKey, Any?> = mapOf(
        EventKey.EventActionKey to "select",
        EventKey.EventCategoryKey to "partnerVertical",
        EventKey.EventLabelKey to selectedVertical.value,
        GlobalEventKey.GlobalComponentIdKey to "position$position",
        GlobalEventKey.GlobalEventNameKey to "partnerVertical_select"
    )
    logEvent(EventType.SIMPLE_V2, properties)
}
