package serp.viewmodel

import app.addresssearch.tracking.LocationSnowplowTracker
import app.addresssearch.tracking.trackSnowplowLocationRestore

/**
 * Records a location restore event, passing needsTracking through, and must be called from a
 * coroutine.
 */
suspend fun LocationRestoreTracker(tracker: LocationSnowplowTracker, needsTracking: Boolean) {
    tracker.trackSnowplowLocationRestore(needsTracking)
}
