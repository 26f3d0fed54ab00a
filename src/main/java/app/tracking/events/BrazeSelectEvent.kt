/*
 * Defines a Braze select tracking event with a fixed schema and team; callers supply only
 * contexts.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class BrazeSelectEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust/braze_select/jsonschema/1-0-0",
    team = Team.BrazeCampaigns,
    contexts,
)
