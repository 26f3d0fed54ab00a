/*
 * Builds the checkout-select analytics event, filed under the Basket team with a fixed schema.
 */
package app.analytics.events

import api.version.BasketContext
import api.version.FulfilmentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent

/**
 * Unlike the basket events beside it, this one takes no API context, and the list holds the four
 * values in parameter order.
 */
class CheckoutSelectEvent(
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxBasket: BasketContext,
    cxFulfilment: FulfilmentContext,
) : TeamEvent(
    schema = "iglu:jet.cust/checkout_select/jsonschema/1-0-0",
    team = Team.Basket,
    contexts = listOf(
        cxPartner.value,
        cxMenu.value,
        cxBasket.value,
        cxFulfilment.value,
    )
)
