/*
 * Logs the notification consent dialog: that it was displayed and which of three answers was
 * chosen. The answers share the "dialog_action" type and differ only in eventExtra. None of the
 * events sets a category, label or screen.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

class NotificationConsentTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
) {
    fun logConsentCancelClick() {
        TrackingEvent.newBuilder("dialog_action")
            .putString("eventAction", "notification_consent_dialog")
            .putString("eventExtra", "cancel")
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    fun logConsentYesClick() {
        TrackingEvent.newBuilder("dialog_action")
            .putString("eventAction", "notification_consent_dialog")
            .putString("eventExtra", "yes")
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    fun logConsentNoClick() {
        TrackingEvent.newBuilder("dialog_action")
            .putString("eventAction", "notification_consent_dialog")
            .putString("eventExtra", "no")
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * Uses the Simple type instead of dialog_action, so this display event is kept apart from the
     * answer events.
     */
    fun logConsentDisplayed() {
        TrackingEvent.newBuilder("Simple")
            .putString("eventAction", "notification_consent_dialog")
            .putString("eventExtra", "displayed")
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }
}
