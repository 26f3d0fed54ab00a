/*
 * Supplies one injected EventTracker2 for self describing events, built with false and the
 * injected coroutine scope.
 */
package app.firebase

import analytics.model.SelfDescribingEvent
import analytics.tracker.EventTracker2
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class TrackerChannel @Inject constructor(scope: CoroutineScope) : EventTracker2<SelfDescribingEvent<*>>(
    false,
    scope
)
