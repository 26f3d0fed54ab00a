/*
 * Builds the basket-add analytics event by unwrapping each context's value into one list, which is
 * passed with a fixed schema and the Basket team to TeamEvent.
 */
package app.analytics.events

import api.version.BasketContext
import api.version.ComponentContext
import api.version.DiscoveryComponentContext
import api.version.FulfilmentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent
import api.version.ApiContext
import api.version.ProductContext

/**
 * Single contexts come first, then products, then API contexts. listOfNotNull drops nulls, so 2
 * products and 1 API give 8 entries, or 9 with a non-null discovery value.
 */
class BasketAddEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxProducts: List<ProductContext>,
    cxBasket: BasketContext,
    cxComponent: ComponentContext,
    cxFulfilment: FulfilmentContext,
    cxApi: List<ApiContext>,
    cxDiscoveryComponent: DiscoveryComponentContext?,
) : TeamEvent(
    schema = "iglu:jet.cust/basket_add/jsonschema/1-0-0",
    team = Team.Basket,
    contexts = listOfNotNull(
        cxPartner.value,
        cxMenu.value,
        cxBasket.value,
        cxComponent.value,
        cxFulfilment.value,
        cxDiscoveryComponent?.value,
    ).plus(cxProducts.map { it.value }).plus(cxApi.map { it.value }),
)
