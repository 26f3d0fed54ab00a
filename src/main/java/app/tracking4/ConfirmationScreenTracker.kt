/*
 * Logs confirmation-screen analytics events whose screen, action and label depend on where the
 * flow came from. track first picks a route, an event action and a country name from the
 * BraneNexSource configuration. It then picks a label for the event kind and passes all three to
 * logEvent. logEvent builds a SimpleV2 TrackingEvent with category engagement and sends it to the
 * AnalyticsListener. Invoking the instance returns a fixed tracker name.
 */
package app.tracking4

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import branenex.BraneNexSource
import app.crashlog.logLazily
import app.tracking.TrackingEvent

class ConfirmationScreenTracker(
    private val eventLogger: AnalyticsListener,
    private val configuration: BraneNexSource
) : () -> String {

    override fun invoke(): String = nameSupplier()

    private val nameSupplier  = { "ConfirmationScreenTracker" }

    fun track(confirmScreenTrackingEvent: ConfirmTrackingEvent) {
        // The when covers all three sources, so the destructuring always gets a triple.
        // description is the configured country's name and is used only in Confirm labels.
        val (screenName, eventAction, description) = when (configuration) {
            is BraneNexSource.Deeplink -> {
                Triple(
                    RouteRegistry.home,
                    "form_country_picker_deeplink",
                    configuration.country.name
                )
            }

            is BraneNexSource.Alert -> {
                Triple(
                    RouteRegistry.launch,
                    "dialog_country_switch_alert_language",
                    configuration.country.name
                )
            }

            is BraneNexSource.Picker -> {
                Triple(
                    RouteRegistry.settingsCountries,
                    "form_country_picker",
                    configuration.country.name
                )
            }
        }

        when (confirmScreenTrackingEvent) {
            ConfirmTrackingEvent.Start -> {
                // Picker flows skip Start here, since, by the log message, the country picker
                // screen has already logged it. Deeplink uses the label start and Alert uses view.
                if (configuration is BraneNexSource.Picker) {
                    logLazily { "NO-OP. Start event was handled by country picker screen" }
                } else {
                    logEvent(
                        screenName = screenName,
                        eventAction = eventAction,
                        eventLabel = if (configuration is BraneNexSource.Deeplink) {
                            "start"
                        } else {
                            "view"
                        }
                    )
                }
            }

            // Alert sources use close and click where the others use cancel and confirm_ followed
            // by the configured country's name.
            ConfirmTrackingEvent.Cancel -> logEvent(
                screenName = screenName,
                eventAction = eventAction,
                eventLabel = if (configuration is BraneNexSource.Alert) {
                    "close"
                } else {
                    "cancel"
                }
            )

            is ConfirmTrackingEvent.Confirm -> logEvent(
                screenName = screenName,
                eventAction = eventAction,
                eventLabel = if (configuration is BraneNexSource.Alert) {
                    "click"
                } else {
                    "confirm_%s".format(description)
                }
            )

            is ConfirmTrackingEvent.Error -> logEvent(
                screenName = screenName,
                eventAction = eventAction,
                eventLabel = "error_%s".format(confirmScreenTrackingEvent.description)
            )

            ConfirmTrackingEvent.Success -> logEvent(
                screenName = screenName,
                eventAction = eventAction,
                eventLabel = "success"
            )
        }

        // Every event is written to the lazy log, including a Start skipped for Picker.
        logLazily { "Logging event $confirmScreenTrackingEvent" }
    }

    private fun logEvent(
        screenName: String,
        eventAction: String,
        eventLabel: String
    ) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("SimpleV2").apply {
                putString("screenName", screenName)
                putString("eventCategory", "engagement")
                putString("eventAction", eventAction)
                putString("eventLabel", eventLabel)
            }.build()
        )
    }
}
