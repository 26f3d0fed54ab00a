/*
 * Defines a finder component see-more tracking event for the SearchFindAndRefine team; only
 * contexts vary per instance.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class FinderSeeMoreEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust.discovery/finderComponent_seeMore/jsonschema/1-0-0",
    team = Team.SearchFindAndRefine,
    contexts,
)
