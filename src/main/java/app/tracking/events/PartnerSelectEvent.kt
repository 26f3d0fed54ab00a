/*
 * Defines a partner select tracking event on schema version 1-0-1, tagged with the SearchDisco
 * team.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class PartnerSelectEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust/partner_select/jsonschema/1-0-1",
    team = Team.SearchDisco,
    contexts
)
