package tracking

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/** The address book screen's analytics events. */
sealed class AddressBookTrackingEvent {
    object Viewed : AddressBookTrackingEvent()
}

class AddressBookTracker(private val analyticsListener: AnalyticsListener) {

    fun track(event: AddressBookTrackingEvent) {
        when (event) {
            // The screen view is sent as a "Screen" event for the address book route.
            AddressBookTrackingEvent.Viewed -> analyticsListener.onEvent(
                TrackingEvent.newBuilder("Screen")
                    .putString("screen", RouteRegistry.addressBook)
                    .build(),
            )
        }
    }
}
