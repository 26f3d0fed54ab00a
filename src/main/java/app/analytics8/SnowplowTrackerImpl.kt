/*
 * Forwards app analytics to the Snowplow session from `SnowplowTrackerFactory`, which is created
 * lazily on first use. `attach` checks two flags, maps a `TrackingEvent` to a Snowplow event and
 * adds a core-team producer context. It then hands the event to `trackEvent`, which appends the
 * global contexts, logs the event and sends it. `trackScreen` and `trackStructured` send directly
 * without those contexts. The user ID calls ignore both flags, and a null session turns every send
 * into a no-op.
 */
package app.analytics8

import analytics.context.ContextProvider
import analytics3.Team
import app.analytics4.toPayloadEntry
import app.crashlog.logLazily
import app.crashlog.logLazilyWithError
import app.tracking.TrackingEvent
import com.privomex.analytics.model.ContextProducerV1_0_1
import snowplow.event.ErrorEvent
import snowplow.event.ScreenViewEvent
import snowplow.event.SnowplowEvent
import snowplow.event.StructuredEventBuilder
import tracker.payload.SchemaEventData
import java.util.UUID

public class SnowplowTrackerImpl(
    private val snowplowFactory: SnowplowTrackerFactory,
    private val isEnabled: () -> Boolean,
    private val isMigrationSnowPlowTrackingEnabled: () -> Boolean,
    private val globalContextsProvider: ContextProvider
) : Tracker, () -> String {

    private val trackerNameProvider: () -> String = { "SnowplowTracker" }

    /**
     * `lazy` runs the factory only when a session is first needed; a null result is cached and
     * never retried.
     */
    private val trackerLazy = lazy { snowplowFactory.getTracker() }
    private val tracker get() = trackerLazy.value

    private fun trackEvent(event: SnowplowEvent) {
        // Any failure while building the global contexts is rethrown by `getOrThrow`, so inside
        // `attach` it reaches the final `onFailure` log.
        runCatching {
            event.contexts.addAll(globalContextsProvider.buildContexts().map { it.toPayloadEntry() })
            event
        }.getOrThrow().also { evt ->
            if (evt is ErrorEvent) {
                logLazily { "Tracking: ${evt.message}" }
            } else {
                logLazily { "Tracking: $evt" }
            }

            logLazily {
                buildString {
                    evt.contexts.forEach { event ->
                        append("\t$event")
                        append('\n')
                    }
                }
            }
            tracker?.track(evt)
        }
    }

    override fun setUserId(id: String?) {
        tracker?.getTracker()?.setUserId(id)
        logLazily { "User ID set to $id" }
    }

    override fun trackScreen(screenName: String?, screenId: String?) {
        if (isEnabled()) {
            // Both values are required. `screenId` must parse as a UUID, otherwise `fromString`
            // throws to the caller.
            if (screenName != null && screenId != null) {
                val event = ScreenViewEvent(screenName, UUID.fromString(screenId))
                tracker?.track(event)
            }
        }
    }

    override fun trackStructured(json: SchemaEventData, contexts: List<SchemaEventData>) {
        if (isEnabled()) {
            // Structured events sent this way carry only the given contexts, not the global ones.
            val event = StructuredEventBuilder(json).withContexts(contexts)
            tracker?.track(event)
        }
    }

    override fun clearUserId() {
        tracker?.getTracker()?.setUserId(null)
        logLazily { "User ID cleared" }
    }

    public override fun attach(trackingEvent: TrackingEvent) {
        if (!isEnabled()) {
            logLazily { "Snowplow tracking is disabled" }
            return
        }
        // Both flags must be on before any mapping work is done.
        if (!isMigrationSnowPlowTrackingEnabled()) {
            logLazily { "Migration Snowplow tracking is disabled: won't track screen or structured events" }
            return
        }
        // Each `mapCatching` step runs only if the previous one succeeded. A mapping exception is
        // logged here and again by the final `onFailure`.
        runCatching {
            trackingEvent.toAnalyticsEvent()
        }.onFailure {
            logLazilyWithError(it) { "Mapping ${trackingEvent.eventType}: ${trackingEvent.data}" }
        }.mapCatching {
            if (it == null) {
                logLazilyWithError { "can't map ${trackingEvent.eventType} to a snowplow event" }
                // Turning a null mapping into an exception stops the chain before any context is
                // added or anything is sent.
                error("can't map ${trackingEvent.eventType} to a snowplow event")
            } else {
                logLazily { "successfully mapped event type ${trackingEvent.eventType}" }
                it
            }
        }.mapCatching {
            // This context is added before `trackEvent` appends the global contexts, so it comes
            // ahead of them in the list.
            val newContext = ContextProducerV1_0_1(Team.Core.name).toPayloadEntry()
            logLazily { "Adding core-team producer context: $newContext" }
            it.contexts.add(newContext)
            it
        }.mapCatching {
            trackEvent(it)
        }.onFailure {
            logLazilyWithError(it) { "Failed to track event: ${trackingEvent.eventType}" }
        }
    }

    override fun describe() = "SnowplowTracker"
    /**
     * Returns the same constant name as `describe`.
     */
    override fun invoke() = trackerNameProvider.invoke()
}
