/*
 * Forwards an event to the TrackerChannel only when the feature flag is on. Otherwise the event is
 * dropped without notice.
 */
package serp.analytics

import analytics3.TeamEvent
import app.firebase.TrackerChannel

// ═════════════════════════════════════════════════════════════════════════════
// Snowplow feature-flag gate
// ═════════════════════════════════════════════════════════════════════════════

internal fun trackIfEnabled(jetEventTracker: TrackerChannel, isSerpSnowplowFeatureEnabled: Boolean, event: TeamEvent) {
    if (isSerpSnowplowFeatureEnabled) jetEventTracker.track(event)
}
