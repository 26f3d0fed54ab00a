/*
 * Defines a text search start tracking event for the SearchFindAndRefine team; contexts vary per
 * instance.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class TextSearchStartEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust.discovery/textSearch_start/jsonschema/1-0-0",
    team = Team.SearchFindAndRefine,
    contexts,
)
