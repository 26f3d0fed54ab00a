/*
 * Turns country-switcher events into analytics events. track maps each SwitcherTrackingEvent to a
 * route and a label. logEvent then builds a SimpleV2 TrackingEvent with a fixed category and
 * action and hands it to the AnalyticsListener. Invoking the instance returns a fixed tracker
 * name.
 */
package app.tracking4

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.crashlog.logLazily
import app.tracking.TrackingEvent

class BraneNexNavigator(
    private val eventLogger: AnalyticsListener
) : () -> String {

    override fun invoke(): String = nameSupplier()

    private val nameSupplier  = { "SwitcherTracker" }

    fun track(switcherTrackingEvent: SwitcherTrackingEvent) {
        when (switcherTrackingEvent) {
            // Start is logged on the settings route. Click is logged on the countries route, with
            // the country code's string form appended to click_.
            SwitcherTrackingEvent.Start -> logEvent(
                screenName = RouteRegistry.settings,
                eventLabel = "start"
            )

            is SwitcherTrackingEvent.Click -> logEvent(
                screenName = RouteRegistry.settingsCountries,
                eventLabel = "click_%s".format(switcherTrackingEvent.countryCode)
            )
        }

        // Each event is also written to the lazy log, after it has been dispatched.
        logLazily { "Logging event $switcherTrackingEvent" }
    }

    private fun logEvent(
        screenName: String,
        eventLabel: String
    ) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("SimpleV2").apply {
                putString("screenName", screenName)
                putString("eventCategory", "engagement")
                putString("eventAction", "form_country_picker")
                putString("eventLabel", eventLabel)
            }.build()
        )
    }
}
