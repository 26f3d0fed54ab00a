/*
 * Models one purchasable size of a product with per-mode prices, addition group ids and allergen
 * data. It exposes these through the MenuViewType and ProductAdditivesAllergensProvider
 * interfaces, and its order-mode check and price lookup follow the same rules as PlasticBag.
 */
package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

data class ProductSize(
    val id: String,
    val name: String,
    val description: String? = null,
    @SerializedName("deliveryPickupStatus")
    val orderMode: OrderMode,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val additionGroupIds: List<String>,
    val additivesAllergens: AdditivesAllergens? = null,
    val foodInformation: FoodInformation? = null,
    val isExcludedFromMinCost: Boolean = false
) : MenuViewType, Serializable, ProductAdditivesAllergensProvider {

    /**
     * A DELIVERY_AND_PICKUP size passes for any requested mode, including DINE_IN, while a
     * DELIVERY-only size fails for PICKUP and DINE_IN.
     */
    fun isOrderModeSupported(orderMode: OrderMode): Boolean = this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    /**
     * For example, a size with pickupPrice 4.50 asked for DINE_IN returns 4.50, and asking with
     * DELIVERY_AND_PICKUP returns BigDecimal.ZERO rather than failing.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal {
        return when (orderMode) {
            OrderMode.DELIVERY -> deliveryPrice
            OrderMode.PICKUP, OrderMode.DINE_IN -> pickupPrice
            else -> BigDecimal.ZERO
        }
    }

    override val productId: String
        get() = id

    override val title: String
        get() = name

    /**
     * Null when foodInformation is absent, through the safe call.
     */
    override val nutritionFacts: String?
        get() = foodInformation?.nutritionFacts

    override val prefetchedAdditivesAllergens: AdditivesAllergens?
        get() = additivesAllergens
}
