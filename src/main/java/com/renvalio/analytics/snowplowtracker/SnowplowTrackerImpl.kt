/*
 * Filters analytics events and hands them to a controller that is created on first use. initialize
 * builds the controller and its wrapper once through the factory, and any creation error goes to
 * the crash logger. Until a controller exists, snowplow stays null, so the user-id calls and all
 * track paths do nothing because they use safe calls. track checks two flags, maps the
 * TrackingEvent, adds the core-team producer context, then sendSnowPlowEvent appends the global
 * contexts and logs. The screen-view and unstructured paths check only isEnabled and add no
 * contexts.
 */
package com.renvalio.analytics.snowplowtracker

import ax0.b_2
import com.privomex.analytics.model.ContextProducerV1_0_1
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.analytics.snowplowtracker.context.Team
import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextsProvider
import app.crashlog.CrashLogger
import logging.log
import logging.logError
import tracking.SnowplowTrackerWrapper
import tracking.toSelfDescribingJson
import uw0.c_2
import xw0.f_2
import xw0.j_2
import xw0.l_2
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class SnowplowTrackerImpl(
    private val snowplowFactory: SnowplowFactory,
    private val isEnabled: () -> Boolean,
    private val isMigrationSnowPlowTrackingEnabled: () -> Boolean,
    private val globalContextsProvider: GlobalContextsProvider,
    private val crashLogger: CrashLogger,
) : SnowplowTracker, () -> String by { "SnowplowTracker" } {

    private var _snowplowTracker: SnowplowTrackerWrapper? = null
    override val snowplowTracker: SnowplowTrackerWrapper? get() = _snowplowTracker

    private var snowplow: c_2? = null
    override val trackerController: c_2? get() = snowplow

    // Set by the first initialize call even if the factory fails, so later calls never retry and
    // keep returning null.
    private val isInitialised = AtomicBoolean(false)

    private fun sendSnowPlowEvent(event: f_2) {
        // The collection from c() already holds any contexts added in track, so the global
        // contexts are appended after the core-team producer context.
        event.c().apply {
            // adding all available global contexts into local context
            addAll(globalContextsProvider.get().map { toSelfDescribingJson(it) })
            // log event:

            if (event is xw0.c_2) {
                log(this@SnowplowTrackerImpl) { "Tracking: ${event.i()}" }
            } else {
                log(this@SnowplowTrackerImpl) { "Tracking: $event" }
            }
            // Logs each entry from the collection on its own tab-indented line.
            log(this@SnowplowTrackerImpl) {
                buildString {
                    this@apply.forEach { append("\t$it").append('\n') }
                }
            }
        }
        // send event
        snowplow?.o(event)
    }

    override fun clearUserId() {
        snowplow?.c()?.setUserId(null)
        log(this) { "User ID cleared" }
    }

    override suspend fun initialize(): SnowplowTrackerWrapper? {
        // Only the caller that wins the compare-and-set runs the factory. A concurrent caller
        // returns whatever _snowplowTracker holds at that moment, which may still be null.
        if (isInitialised.compareAndSet(false, true)) {
            // create() returns a Result. On failure the exception is recorded and both fields stay
            // null.
            with(snowplowFactory.create()) {
                exceptionOrNull()?.let { crashLogger.recordException(it) }
                getOrNull()?.let {
                    snowplow = it
                    _snowplowTracker = SnowplowTrackerWrapper(it)
                }
            }
        }
        return _snowplowTracker
    }

    override fun setUserId(id: String?) {
        snowplow?.c()?.setUserId(id)
        log(this) { "User ID set to $id" }
    }

    override fun track(trackingEvent: TrackingEvent) {
        if (!isEnabled()) {
            log(this) { "Snowplow tracking is disabled" }
            return
        }
        if (!isMigrationSnowPlowTrackingEnabled()) {
            log(this) { "Migration Snowplow tracking is disabled: won't track screen or structured events" }
            return
        }

        // A mapping exception and a null mapping both reach the fold's onFailure, so each is
        // logged twice: once where it occurs and once as a failed track. For example, the type
        // "Unknown" maps to null, checkNotNull throws, and nothing is handed to the controller.
        runCatching { trackingEvent.toSnowPlowEvent() }
            .onFailure { logError(this, it) { "Mapping ${trackingEvent.type}: ${trackingEvent.data}" } }
            .mapCatching {
                checkNotNull(it) { "can't map ${trackingEvent.type} to a snowplow event".also { message -> logError(this) { message } } }
                log(this) { "successfully mapped event type ${trackingEvent.type}" }
                it
            }
            .mapCatching { // adding core-team producer context
                val considerADDEventsProducerContext = toSelfDescribingJson(ContextProducerV1_0_1(Team.Core.name)).also {
                    log(this@SnowplowTrackerImpl) { "Adding core-team producer context: $it" }
                }
                it.c().add(considerADDEventsProducerContext)
                return@mapCatching it
            }
            .fold(
                onSuccess = { sendSnowPlowEvent(it) },
                onFailure = { logError(this@SnowplowTrackerImpl, it) { "Failed to track event: ${trackingEvent.type}" } })
    }

    override fun trackScreenViewEvent(screenName: String?, screenId: String?) {
        // Unlike track, this path ignores the migration flag.
        if (!isEnabled()) return
        // A null name or id drops the event. UUID.fromString throws on a malformed id, and nothing
        // here catches it.
        val event = j_2(screenName ?: return, screenId?.let(UUID::fromString) ?: return)
        snowplow?.o(event)
    }

    override fun trackUnstructuredEvent(json: b_2, contexts: List<b_2>) {
        if (!isEnabled()) return
        // The given contexts are attached as they are. No global or producer contexts are added on
        // this path.
        val event = l_2(json).f(contexts)
        snowplow?.o(event)
    }

    override fun trackerId(): String = "SnowplowTracker"
}
