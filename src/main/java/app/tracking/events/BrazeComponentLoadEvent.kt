/*
 * Defines a tracking event for a Braze component load, tagged with the BrazeCampaigns team and
 * caller-supplied contexts.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class BrazeComponentLoadEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust/brazeComponent_load/jsonschema/1-0-0",
    team = Team.BrazeCampaigns,
    contexts,
)
