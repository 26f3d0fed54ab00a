/*
 * Builds the group-order select analytics event with a fixed schema and only the partner and menu
 * contexts.
 */
package app.analytics.events

import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent

/**
 * Unlike the other group-order events, this one has no basket context, and its team defaults to
 * Consolidations.
 */
class GroupOrderSelectEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    team: Team = Team.Consolidations,
) : TeamEvent(
    schema = "iglu:jet.cust/groupOrder_select/jsonschema/1-0-0",
    team = team,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
    )
)
