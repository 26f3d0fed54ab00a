package app.theme

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

/**
 * Reports the theme chooser dialog's dismiss and select actions; both events share the component
 * name, type and dialog type parameters.
 */
class ThemeSwitcherLogger(private val eventLogger: AnalyticsListener) {
    fun logDismiss() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("dialog_dismiss")
                .withParameter("component_name", "chooseAppTheme")
                .withParameter("component_type", "dialog")
                .withParameter("dialog_type", "info")
                .withParameter("dialog_action", "dismiss")
                .build(),
        )
    }

    /**
     * The action string is sent as the dialog_cta parameter, so it should stay stable for
     * reporting.
     */
    fun logSelect(action: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("dialog_select")
                .withParameter("component_name", "chooseAppTheme")
                .withParameter("component_type", "dialog")
                .withParameter("dialog_type", "info")
                .withParameter("dialog_action", "select")
                .withParameter("dialog_cta", action)
                .build(),
        )
    }
}
