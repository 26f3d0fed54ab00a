/*
 * Sends account-settings wallet analytics through the injected AnalyticsListener and holds no
 * other state. A wallet select emits two events: first a structured "content_select" TrackingEvent
 * that carries the balance as a double, then a category/action/label event from SimpleEventBuilder
 * whose label embeds the balance. Views and option clicks each emit a single TrackingEvent.
 */
package analytics2

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent
import analytics4.SimpleEventBuilder

class AccountEventTracker(private val eventLogger: AnalyticsListener) {

    private fun buildContentSelectEvent(balance: Double): TrackingEvent {
        return TrackingEvent.newBuilder("content_select")
            .putString("component_name", "accountSettings_NovaWallet")
            .putString("component_type", "button")
            .putString("component_id", "")
            .putString("content_type", "button")
            .putString("content_action", "select")
            .putDouble("content_value", balance)
            .putInt("content_position", 1)
            .build()
    }

    private fun buildWalletEvent(balance: Double): TrackingEvent {
        return SimpleEventBuilder().let {
            // The balance is formatted by Double string interpolation, so 12.5 gives
            // "NovaWallet_12.5" and 10.0 gives "NovaWallet_10.0".
            it.setEventLabel("NovaWallet_$balance")
        }.setEventCategory("accountSettings").setEventAction("select").build()
    }

    fun trackWalletSelect(balance: Double) {
        // The structured event goes to the listener before the label-based event for the same
        // select.
        eventLogger.onEvent(buildContentSelectEvent(balance))
        eventLogger.onEvent(buildWalletEvent(balance))
    }

    /**
     * Unlike select, this event has no content_type, value or position.
     */
    fun trackWalletView() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_view").putString("component_name", "accountSettings_NovaWallet")
                .putString("component_type", "button")
                .putString("component_id", "")
                .putString("content_action", "view")
                .build()
        )
    }

    /**
     * eventName fills both eventExtra and eventLabel; screen always comes from
     * RouteRegistry.mainSettings.
     */
    fun trackOptionClick(eventName: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.mainSettings)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "option_click")
                .putString("eventExtra", eventName)
                .putString("eventLabel", eventName)
                .build()
        )
    }
}
