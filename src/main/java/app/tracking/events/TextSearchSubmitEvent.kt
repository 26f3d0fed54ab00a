/*
 * Defines a text search submit tracking event for the SearchFindAndRefine team; only the contexts
 * vary per instance.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class TextSearchSubmitEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust.discovery/textSearch_submit/jsonschema/1-0-0",
    team = Team.SearchFindAndRefine,
    contexts,
)
