package app.analytics

import analytics3.Team
import analytics3.TeamEvent
import help.events.helpCentreFeature

/** The help flow was reset to its start. */
class ResetEvent : TeamEvent(
    "iglu:jet.care.helpcentre/flow_reset/jsonschema/1-0-0",
    Team.Help,
    listOf(helpCentreFeature())
)
