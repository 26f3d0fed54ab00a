/*
 * Builds the menu-view analytics event for the Menu team, passing a fixed schema and four contexts
 * to TeamEvent.
 */
package app.analytics.events

import api.version.FulfilmentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent
import api.version.ApiContext

/**
 * Contexts go in parameter order: partner, menu, fulfilment, then API.
 */
class MenuViewEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxFulfilment: FulfilmentContext,
    cxApi: ApiContext,
) : TeamEvent(
    schema = "iglu:jet.cust/menu_view/jsonschema/1-0-1",
    team = Team.Menu,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
        cxFulfilment.value,
        cxApi.value,
    )
)
