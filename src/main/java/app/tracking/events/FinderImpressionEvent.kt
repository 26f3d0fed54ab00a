/*
 * Defines a finder impression tracking event for the SearchFindAndRefine team; only the contexts
 * vary between instances.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class FinderImpressionEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust.discovery/finder_impression/jsonschema/1-0-0",
    team = Team.SearchFindAndRefine,
    contexts,
)
