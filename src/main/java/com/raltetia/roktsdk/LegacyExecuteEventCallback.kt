/*
 * Bridges legacy event callbacks to the Rokt event callback, forwarding only
 * FirstPositiveEngagement and dropping every other event type. The wrapped handler passes
 * fulfillment attributes back to the legacy handler.
 */
package com.raltetia.roktsdk

class LegacyExecuteEventCallback(private val roktEventCallback: Rokt.RoktEventCallback) :
    RoktLegacy.RoktLegacyEventCallback {

    override fun onEvent(
        eventType: RoktLegacy.RoktLegacyEventType,
        roktEventHandler: RoktLegacy.RoktLegacyEventHandler
    ) {
        if (eventType == RoktLegacy.RoktLegacyEventType.FirstPositiveEngagement) {
            roktEventCallback.onEvent(
                Rokt.RoktEventType.FirstPositiveEngagement,
                Rokt.RoktEventHandler { attrs -> roktEventHandler.setFulfillmentAttributes(attrs) }
            )
        }
    }
}
