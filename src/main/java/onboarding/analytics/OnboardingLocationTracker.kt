package onboarding.analytics

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

/**
 * Analytics of the onboarding location step: the screen view and each user action there, as
 * events of the "startupLocationPage" component.
 */
class OnboardingLocationTracker(private val eventLogger: AnalyticsListener) {

    fun trackScreenView() = track("content_view", "view")

    fun trackShareLocation() = track("content_select", "shareLocation")

    fun trackEnterAddressManually() = track("content_select", "enterAddressManually")

    fun trackLocationGranted() = track("dialog_action", "locationGranted")

    fun trackLocationErrorHandled() = track("dialog_action", "locationErrorHandled")

    fun trackPermanentlyDenied() = track("dialog_action", "locationPermanentlyDenied")

    private fun track(eventName: String, action: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder(eventName)
                .putString("component_name", "startupLocationPage")
                .putString("content_action", action)
                .build()
        )
    }
}
