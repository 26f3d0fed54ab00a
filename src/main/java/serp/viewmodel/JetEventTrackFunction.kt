package serp.viewmodel

import analytics3.SimpleEvent
import serp.analytics.trackEvent
import app.firebase.JetEventTracker

/**
 * Forwards an analytics event with its tracker and placement flag unchanged to trackEvent, adding
 * no behavior.
 */
fun JetEventTrack(
    trackerChannel: JetEventTracker,
    placement: Boolean,
    teamEventBuilder: SimpleEvent
): Unit =
    trackEvent(
        trackerChannel = trackerChannel,
        placement = placement,
        teamEventBuilder = teamEventBuilder
    )
