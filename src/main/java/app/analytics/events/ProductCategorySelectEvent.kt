/*
 * Builds the product-category select analytics event for the Menu team with a fixed schema.
 */
package app.analytics.events

import api.version.MenuContext
import api.version.PartnerContext
import api.version.ProductCategoryContext

import analytics3.Team
import analytics3.TeamEvent

/**
 * Carries only the partner, menu and category contexts, with no fulfilment or API context.
 */
class ProductCategorySelectEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxProductCategory: ProductCategoryContext,
) : TeamEvent(
    schema = "iglu:jet.cust/productCategory_select/jsonschema/1-0-1",
    team = Team.Menu,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
        cxProductCategory.value,
    )
)
