package serp.viewmodel

import app.addresssearch.tracking.LocationSnowplowTracker
import app.addresssearch.tracking.trackSnowplowLocationDeeplink

/**
 * Records a location deeplink event on the given tracker.
 */
fun LocationDeeplinkTracker(tracker: LocationSnowplowTracker): Unit =
    tracker.trackSnowplowLocationDeeplink()
