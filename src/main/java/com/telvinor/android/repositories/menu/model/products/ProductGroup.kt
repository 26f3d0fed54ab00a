/*
 * Models a menu product group holding its sizes keyed by id, its category and its food
 * information. It picks sizes for an order mode by asking each size's own order-mode check.
 * Availability follows the category's opening status, while searchScore and isHighlighted are
 * mutable body fields outside equals and hashCode.
 */
package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.menu.model.Category
import java.io.Serializable

data class ProductGroup(
    val id: String,
    val name: String,
    val description: String? = null,
    val imagePath: String? = null,
    val category: Category,
    val productSizes: Map<String, ProductSize> = emptyMap(),
    val productSizesIds: List<String> = emptyList(),
    val foodInformation: FoodInformation? = null
) : Serializable, MenuViewType {

    var searchScore = 0.0
    var isHighlighted = false

    /**
     * Any status other than CLOSED counts as available.
     */
    val isAvailable get() = category.openingStatus != OpeningStatus.CLOSED

    /**
     * Throws NoSuchElementException when productSizes is empty, as with the default empty map, and
     * "first" follows the map's iteration order.
     */
    val defaultSize get() = productSizes.values.first()

    /**
     * Returns null when no size supports the mode.
     */
    fun getDefaultSizeByOrderMode(orderMode: OrderMode) = productSizes.values.firstOrNull {
        it.isOrderModeSupported(orderMode)
    }

    fun getProductSizesByOrderMode(orderMode: OrderMode) = productSizes.values.filter {
        it.isOrderModeSupported(orderMode)
    }
}
