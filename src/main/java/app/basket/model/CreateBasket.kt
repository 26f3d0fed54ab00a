/*
 * Gson request body that creates a basket for a restaurant, menu group and service type, carrying
 * order details, a basket mode and consents.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName
import tv.AreaSelection
import app.basketmode.BasketMode

/**
 * Restaurant name, products and deals may be null, while consents must always be given.
 */
data class CreateBasket(
	@SerializedName("RestaurantSeoName") val restaurantSeoName: String?,
	@SerializedName("MenuGroupId") val menuGroupId: String,
	@SerializedName("ServiceType") val serviceType: String,
	@SerializedName("Products") val products: List<AddProduct>?,
	@SerializedName("Deals") val deals: List<AddDeal>?,
	@SerializedName("OrderDetails") val orderDetails: AreaSelection,
	@SerializedName("BasketMode") val basketMode: BasketMode,
	@SerializedName("Consents") val consents: List<BasketConsent>,
)
