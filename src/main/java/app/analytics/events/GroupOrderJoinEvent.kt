/*
 * Builds the group-order join analytics event from the basket, partner and menu contexts, listed
 * in that order.
 */
package app.analytics.events

import api.version.BasketContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent

/**
 * Team defaults to Consolidations, but callers may pass another team.
 */
class GroupOrderJoinEvent(
    cxBasket: BasketContext,
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    team: Team = Team.Consolidations,
) : TeamEvent(
    schema = "iglu:jet.cust/groupOrder_join/jsonschema/1-0-0",
    team = team,
    contexts = listOf(
        cxBasket.value,
        cxPartner.value,
        cxMenu.value,
    )
)
