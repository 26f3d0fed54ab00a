/*
 * Logs the forced-update dialog's view, update click and web-link click through the inherited
 * track extension, sharing one action string and differing only by label.
 */
package app.tracking2

import app.analytics2.AnalyticsListener

class ForcedUpdateDialogTracker(
    private val eventLogger: AnalyticsListener
) : EventTracker2 {

    fun onDialogViewed() = eventLogger.track(
        action = "dialog_app_update_forced",
        label = "view_dialog"
    )

    fun onUpdateNowClicked() = eventLogger.track(
        action = "dialog_app_update_forced",
        label = "click_update_now"
    )

    fun onWebLinkClicked() = eventLogger.track(
        action = "dialog_app_update_forced",
        label = "click_web_link"
    )
}
