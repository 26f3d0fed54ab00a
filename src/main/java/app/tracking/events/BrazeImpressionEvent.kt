/*
 * Defines a Braze impression tracking event with a fixed schema and team; callers supply only the
 * contexts.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class BrazeImpressionEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust/braze_impression/jsonschema/1-0-0",
    team = Team.BrazeCampaigns,
    contexts,
)
