package analytics.tracking

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

/**
 * Logs notification consent dialog events, told apart only by eventExtra.
 */
class NotificationConsentTracker(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * The three button events use the "dialog_action" type.
     */
    fun logConsentCancelClick() {
        TrackingEvent.newBuilder(type = "dialog_action")
            .putString(key = "eventAction", value = "notification_consent_dialog")
            .putString(key = "eventExtra", value = "cancel")
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    fun logConsentYesClick() {
        TrackingEvent.newBuilder(type = "dialog_action")
            .putString(key = "eventAction", value = "notification_consent_dialog")
            .putString(key = "eventExtra", value = "yes")
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    fun logConsentNoClick() {
        TrackingEvent.newBuilder(type = "dialog_action")
            .putString(key = "eventAction", value = "notification_consent_dialog")
            .putString(key = "eventExtra", value = "no")
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    /**
     * The display event uses the Simple type, not dialog_action.
     */
    fun logConsentDisplayed() {
        TrackingEvent.newBuilder(type = "Simple")
            .putString(key = "eventAction", value = "notification_consent_dialog")
            .putString(key = "eventExtra", value = "displayed")
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }
}
