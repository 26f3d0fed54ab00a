package app.basket.model

import ph.c_2
import tv.AreaSelection
import tv.BasketMode

/**
 * Consents is not nullable, so callers must pass a list, even an empty one.
 */
data class CreateBasket(
	@c_2("RestaurantSeoName") val restaurantSeoName: String?,
	@c_2("MenuGroupId") val menuGroupId: String,
	@c_2("ServiceType") val serviceType: String,
	@c_2("Products") val products: List<AddProduct>?,
	@c_2("Deals") val deals: List<AddDeal>?,
	@c_2("OrderDetails") val orderDetails: AreaSelection,
	@c_2("BasketMode") val basketMode: BasketMode,
	@c_2("Consents") val consents: List<BasketConsent>,
)
