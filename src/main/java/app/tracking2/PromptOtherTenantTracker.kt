/*
 * Logs engagement events for a migration dialog on the launch screen. Callers pass one of three
 * TrackingEvent objects. track launches a coroutine on the I/O context, maps the object to a
 * label, and builds a SimpleV2 event whose action embeds the lowercased country code. track
 * returns before the event is logged.
 */
package app.tracking2

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.text.toLowerCaseName
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PromptOtherTenantTracker(
    private val eventLogger: AnalyticsListener,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineContexts,
    private val countryCode: CountryCode
) {

    fun track(trackingEvent: TrackingEvent) {
        scope.launch(context = dispatchers.ioContext) {
            when (trackingEvent) {
                TrackingEvent.Close -> logMigrationEvent(EventLabel.CLOSE)
                TrackingEvent.View2 -> logMigrationEvent(EventLabel.VIEW)
                TrackingEvent.Click -> logMigrationEvent(EventLabel.CLICK)
            }
        }
    }

    private fun logMigrationEvent(
        eventLabel: String
    ) {
        // This builder belongs to app.tracking's TrackingEvent, written fully qualified because
        // this package's sealed TrackingEvent shadows the name.
        val event = app.tracking.TrackingEvent.newBuilder("SimpleV2").run {
            putString("eventCategory", EventCategory.ENGAGEMENT)
            putString("screen", RouteRegistry.launch)
            // The %s in the template takes countryCode.toLowerCaseName(), so a result of "fr"
            // yields dialog_fr_migration.
            putString(
                "eventAction",
                EventAction.DIALOG_MIGRATION.format(countryCode.toLowerCaseName())
            )
            putString("eventLabel", eventLabel)
            build()
        }
        eventLogger.onEvent(event)
    }

    private object EventLabel {

        const val CLOSE = "close"
        const val VIEW = "view"
        const val CLICK = "click"
    }

    private object EventCategory {
        const val ENGAGEMENT = "engagement"
    }

    private object EventAction {

        const val DIALOG_MIGRATION = "dialog_%s_migration"
    }
}
