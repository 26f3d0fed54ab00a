/*
 * Defines a text search remove tracking event for the SearchFindAndRefine team; only the contexts
 * vary per instance.
 */
package app.tracking.events

import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

class TextSearchRemoveEvent(contexts: List<TrackingContext>) : TeamEvent(
    schema = "iglu:jet.cust.discovery/textSearch_remove/jsonschema/1-0-0",
    team = Team.SearchFindAndRefine,
    contexts,
)
