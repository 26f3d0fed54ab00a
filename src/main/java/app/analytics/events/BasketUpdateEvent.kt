/*
 * Builds the basket-update analytics event for the Basket team from a fixed schema identifier and
 * a flattened context list.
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
 * Five single contexts come first, then one entry per product and one per API context. Empty lists
 * add nothing, so 3 products and no APIs give 8 entries.
 */
class BasketUpdateEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxProducts: List<ProductContext>,
    cxBasket: BasketContext,
    cxComponent: ComponentContext,
    cxFulfilment: FulfilmentContext,
    cxApis: List<ApiContext>,
) : TeamEvent(
    schema = "iglu:jet.cust/basket_update/jsonschema/1-0-0",
    team = Team.Basket,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
        cxBasket.value,
        cxComponent.value,
        cxFulfilment.value
    ).plus(cxProducts.map { it.value }).plus(cxApis.map { it.value }),
)
