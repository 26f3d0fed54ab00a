/*
 * Fans an event out to every registered Tracker: when enabled, trackEvent launches a coroutine in
 * the given scope, passes the event through the processors in list order, then gives the result to
 * each tracker and logs each outcome.
 */
package analytics.tracker

import analytics.model.SelfDescribingEvent
import app.logging2.log
import app.logging2.logError
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class EventTracker2<T : SelfDescribingEvent<*>>(
    var enabled: Boolean,
    private val coroutineScope: CoroutineScope
) : () -> String {

    var processors: List<(T) -> T> = emptyList()

    private val nameSupplier: () -> String = NameSupplier

    val trackers = ConcurrentHashMap<String, Tracker<T>>()

    fun registerTracker(tracker: Tracker<T>) {
        // A tracker whose id is already present is ignored, so the first one registered for an id
        // stays.
        trackers.putIfAbsent(tracker.id, tracker)
    }

    override fun invoke(): String = nameSupplier()

    fun trackEvent(event: T) {
        // Checked only when the call is made, so events already launched still run if enabled is
        // later turned off.
        if (!enabled) {
            return
        }

        coroutineScope.launch {
            var eventToTrack: T = event

            for (processor in processors) {
                eventToTrack = processor(eventToTrack)
            }

            for (tracker in trackers.values) {
                // Each tracker's exception is caught here so that one failing tracker does not
                // stop the rest.
                runCatching {
                    tracker.track(eventToTrack)
                }.onSuccess {
                    this@EventTracker2.log { "Tracker ${tracker.id} -> Event successfully tracked: $event" }
                }.onFailure { throwable ->
                    this@EventTracker2.logError(throwable) {
                        "Tracker ${tracker.id} -> Event NOT tracked: $event"
                    }
                }
            }
        }
    }
}
