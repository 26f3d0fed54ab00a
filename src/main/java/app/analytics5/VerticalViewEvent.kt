/*
 * Sends one SIMPLE_V2 view event for the selected vertical, labelled with the vertical's value.
 */
package app.analytics5

import restaurant.model2.Vertical2
import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.EventKey
import tracking.events.GlobalEventKey

internal fun logVerticalView(
    selectedVertical: Vertical2,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit
) {
    // Unlike logVerticalSelect, this function takes no position, so the component id is the fixed
    // value "SerpLoad".
    val properties: Map<BaseKey, Any?> = mapOf(
        EventKey.EventActionKey to "view",
        EventKey.EventCategoryKey to "partnerVertical",
        EventKey.EventLabelKey to selectedVertical.value,
        GlobalEventKey.GlobalComponentIdKey to "SerpLoad",
        GlobalEventKey.GlobalEventNameKey to "partnerVertical_view"
    )
    logEvent(EventType.SIMPLE_V2, properties)
}
