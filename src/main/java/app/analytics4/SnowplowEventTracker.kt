/*
 * Sends self-describing events to a Snowplow session. Each event is converted with toPayload, its
 * event data and contexts are logged, and then it is tracked. Any exception from conversion or
 * tracking is caught and logged instead of thrown. With a null session the payload is still built
 * and logged but never sent.
 */
package app.analytics4

import analytics.model.SelfDescribingEvent
import analytics.tracker.Tracker
import app.logging2.log
import app.logging2.logError
import snowplow.session.SnowplowSession

class SnowplowEventTracker(
    private val snowplow: SnowplowSession?
) : Tracker<SelfDescribingEvent<*>>, () -> String {
    companion object

    private object TrackerNameSupplier : () -> String {
        override fun invoke() = "SnowplowTracker"
    }

    override val id: String = "SnowplowTracker"
    private val nameSupplier = TrackerNameSupplier

    override fun invoke() = nameSupplier()

    override suspend fun track(event: SelfDescribingEvent<*>) {
        runCatching {
            val schemaEventData = event.toPayload()
            log { "Tracking: ${schemaEventData.eventData}" }
            log {
                // Each context is written on its own tab-indented line.
                buildString {
                    for (entry in schemaEventData.contexts) {
                        appendLine("\t$entry")
                    }
                }
            }
            snowplow?.track(schemaEventData)
        }.exceptionOrNull()
            ?.let { error -> logError(error) { "Failed to track event" } }
    }
}
