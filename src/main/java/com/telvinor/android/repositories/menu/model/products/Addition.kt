/*
 * Immutable, serializable addition that exposes its name, id, prefetched allergens and nutrition
 * facts through the provider interface and picks a price by order mode.
 */
package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.ordermode.OrderMode

import java.io.Serializable
import java.math.BigDecimal

data class Addition(
    val id: String,
    val name: String,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val isExcludedFromMinCost: Boolean = false,
    val additivesAllergens: AdditivesAllergens? = null,
    val foodInformation: FoodInformation?
) : Serializable, AdditionAdditivesAllergensProvider {
    override val title: String
        get() = this.name
    override val prefetchedAdditivesAllergens: AdditivesAllergens?
        get() = this.additivesAllergens

    override val additionId: String
        get() = this.id

    /**
     * Null when no food information is attached.
     */
    override val nutritionFacts: String?
        get() = this.foodInformation?.nutritionFacts

    /**
     * Delivery uses deliveryPrice, while pickup and dine-in share pickupPrice; any other mode,
     * such as DELIVERY_AND_PICKUP, is priced at zero rather than failing.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal = when {
        orderMode == OrderMode.DELIVERY -> deliveryPrice
        orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) -> pickupPrice
        else -> BigDecimal.ZERO
    }
}
