/*
 * Builds the product-impression analytics event, with the team chosen by the caller and one
 * context per impressed product.
 */
package app.analytics.events

import api.version.DiscoveryComponentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent
import api.version.ApiContext
import api.version.ProductContext

/**
 * Four single contexts come first and products follow in list order, so an empty product list
 * still yields a four-entry event.
 */
class ProductImpressionEvent(
    cxDiscoveryComponent: DiscoveryComponentContext,
    cxProducts: List<ProductContext>,
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxApi: ApiContext,
    team: Team,
) : TeamEvent(
    schema = "iglu:jet.cust/product_impression/jsonschema/1-0-0",
    team = team,
    contexts = listOf(
        cxDiscoveryComponent.value,
        cxPartner.value,
        cxMenu.value,
        cxApi.value,
    ).plus(cxProducts.map { it.value })
)
