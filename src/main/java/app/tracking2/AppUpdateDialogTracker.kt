/*
 * Reports the app-update dialog's view and its two button clicks through the inherited track
 * extension, using one action and a distinct label for each.
 */
package app.tracking2

import app.analytics2.AnalyticsListener

class AppUpdateDialogTracker(
    private val eventLogger: AnalyticsListener
) : EventTracker2 {

    fun onDialogViewed() = eventLogger.track(
        action = "dialog_app_update",
        label = "view_dialog"
    )

    fun onUpdateNowClicked() = eventLogger.track(
        action = "dialog_app_update",
        label = "click_update_now"
    )

    fun onNotYetClicked() = eventLogger.track(
        action = "dialog_app_update",
        label = "click_not_yet"
    )
}
