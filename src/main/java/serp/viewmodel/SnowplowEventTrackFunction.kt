package serp.viewmodel

import analytics3.SimpleEvent
import serp.analytics.trackEvent
import app.firebase.JetEventTracker

/**
 * Forwards an analytics event, its tracker and the placement flag to trackEvent unchanged; no
 * logic is added here.
 */
fun SnowplowEventTrack(
    trackerChannel: JetEventTracker,
    placement: Boolean,
    teamEventBuilder: SimpleEvent
): Unit =
    trackEvent(
        trackerChannel = trackerChannel,
        placement = placement,
        teamEventBuilder = teamEventBuilder
    )
