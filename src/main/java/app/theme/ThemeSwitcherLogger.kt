/*
 * Builds dialog tracking events for the app theme chooser and passes each one to the injected
 * AnalyticsListener. Both events carry the same component and dialog fields, and differ in event
 * name and action.
 */
package app.theme

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent
import javax.inject.Inject

class ThemeSwitcherLogger @Inject constructor(private val eventLogger: AnalyticsListener) {
    fun logDismiss() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("dialog_dismiss")
                .putString("component_name", "chooseAppTheme")
                .putString("component_type", "dialog")
                .putString("dialog_type", "info")
                .putString("dialog_action", "dismiss")
                .build(),
        )
    }

    /**
     * The action is sent unchanged as dialog_cta; ThemeSwitcherViewModel passes a readable theme
     * name here.
     */
    fun logSelect(action: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("dialog_select")
                .putString("component_name", "chooseAppTheme")
                .putString("component_type", "dialog")
                .putString("dialog_type", "info")
                .putString("dialog_action", "select")
                .putString("dialog_cta", action)
                .build(),
        )
    }
}
