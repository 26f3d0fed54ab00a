package app.firebase

import analytics.model.SelfDescribingEvent
import analytics.tracker.EventTracker2
import kotlinx.coroutines.CoroutineScope

/**
 * Passes false and the given scope to EventTracker2.
 */
class TrackerChannel(scope: CoroutineScope) : EventTracker2<SelfDescribingEvent<*>>(
    false,
    scope
)
