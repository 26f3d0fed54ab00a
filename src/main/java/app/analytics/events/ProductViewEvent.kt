/*
 * Builds the product-view analytics event for the Menu team, collecting contexts into one list and
 * dropping any that are null.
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
 * Basket and discovery component may be null, and listOfNotNull drops them, so six non-null values
 * give six entries, or eight when both are present. The product value goes last, not in parameter
 * order.
 */
class ProductViewEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxFulfillmentContext: FulfilmentContext,
    cxApi: ApiContext,
    cxBasket: BasketContext?,
    cxProduct: ProductContext,
    cxComponent: ComponentContext,
    cxDiscoveryComponent: DiscoveryComponentContext?,
) : TeamEvent(
    schema = "iglu:jet.cust/product_view/jsonschema/1-0-0",
    team = Team.Menu,
    contexts = listOfNotNull(
        cxPartner.value,
        cxMenu.value,
        cxFulfillmentContext.value,
        cxApi.value,
        cxBasket?.value,
        cxComponent.value,
        cxDiscoveryComponent?.value,
        cxProduct.value,
    )
)
