package app.basket4

import app.basket.area.BasketLocation
import app.basket.model.AddDeal
import app.basket.model.AddProduct
import app.basket.model.BasketConsent
import app.basketmode.BasketMode

/**
 * The arguments of a create-basket call, as its error log shows them.
 */
internal data class CreateBasketRequest(
    val menuGroupId: String,
    val personalizeId: String?,
    val conversionId: String,
    val restaurantId: String,
    val basketMode: BasketMode,
    val addProducts: List<AddProduct>,
    val addDeals: List<AddDeal>,
    val basketLocation: BasketLocation?,
    val consents: List<BasketConsent>,
)
