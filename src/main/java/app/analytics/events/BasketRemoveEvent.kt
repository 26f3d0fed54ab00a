/*
 * Builds the basket-remove analytics event for the Basket team, passing a fixed schema and a
 * context list to TeamEvent.
 */
package app.analytics.events

import api.version.BasketContext
import api.version.ComponentContext
import api.version.FulfilmentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent
import api.version.ApiContext
import api.version.ProductContext

/**
 * Unlike the add and update events, this one takes exactly one product and one API context, so the
 * list always holds seven entries in parameter order.
 */
class BasketRemoveEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxProduct: ProductContext,
    cxBasket: BasketContext,
    cxComponent: ComponentContext,
    cxFulfilment: FulfilmentContext,
    cxApi: ApiContext,
) : TeamEvent(
    schema = "iglu:jet.cust/basket_remove/jsonschema/1-0-0",
    team = Team.Basket,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
        cxProduct.value,
        cxBasket.value,
        cxComponent.value,
        cxFulfilment.value,
        cxApi.value,
    )
)
