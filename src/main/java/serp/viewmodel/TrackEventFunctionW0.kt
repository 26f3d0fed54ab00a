/*
 * Delegates the tracking function type to a lambda that hands its three arguments to trackEvent.
 */
package serp.viewmodel

import com.renvalio.analytics.snowplowtracker.context.SimpleEvent
import com.renvalio.analytics.tracker.JetEventTracker
import serp.analytics.trackEvent

object TrackEventFunctionW0 : (JetEventTracker, Boolean, SimpleEvent) -> Unit by { channel, prodAllowed, event ->
    trackEvent(channel, prodAllowed, event)
}
