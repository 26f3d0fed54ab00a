/*
 * Builds the basket-view analytics event for the Basket team, passing a fixed schema and five
 * contexts to TeamEvent.
 */
package app.analytics.events

import api.version.BasketContext
import api.version.FulfilmentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent
import api.version.ApiContext

/**
 * No product or component context is attached here, and each argument adds exactly one value, in
 * parameter order.
 */
class BasketViewEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxBasket: BasketContext,
    cxFulfilment: FulfilmentContext,
    cxApi: ApiContext,
) : TeamEvent(
    schema = "iglu:jet.cust/basket_view/jsonschema/1-0-0",
    team = Team.Basket,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
        cxBasket.value,
        cxFulfilment.value,
        cxApi.value,
    )
)
