/*
 * Forwards an analytics event, its tracker and the placement flag unchanged to trackEvent, adding
 * no logic of its own.
 */
package serp.viewmodel

import analytics3.SimpleEvent
import app.firebase.JetEventTracker
import serp.analytics.trackEvent

fun AnalyticsEventTrack(
    trackerChannel: JetEventTracker,
    placement: Boolean,
    teamEventBuilder: SimpleEvent
): Unit =
    trackEvent(
        trackerChannel = trackerChannel,
        placement = placement,
        teamEventBuilder = teamEventBuilder
    )
