package serp.analytics

import analytics.model.SelfDescribingEvent
import analytics.tracker.EventTracker2

/** Tracks [event] only while the feature that gates it ([isEnabled]) is on. */
fun <T : SelfDescribingEvent<*>> EventTracker2<T>.trackEvent(isEnabled: Boolean, event: T) {
    if (isEnabled) trackEvent(event)
}
