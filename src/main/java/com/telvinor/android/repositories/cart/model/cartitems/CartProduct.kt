/*
 * Cart line for one product size with optional additions, priced per order mode. getPrice sums the
 * size price and the addition prices, and getTotalPrice multiplies that by amount. The MOV methods
 * add up DELIVERY prices of the parts not excluded from the minimum cost and return zero for
 * PICKUP and DINE_IN. uniqueId is built from the size and addition ids when the object is created,
 * so lines with the same choices in the same order get equal keys.
 */
package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.OrderMode.DELIVERY
import com.telvinor.android.domain.ordermode.OrderMode.DINE_IN
import com.telvinor.android.domain.ordermode.OrderMode.PICKUP
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OpeningStatus.CLOSED
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.Calendar

class CartProduct(
    var productGroup: ProductGroup,
    var productSize: ProductSize,
    var additions: List<Addition>?
) :
    ICartItem {

    constructor(productGroup: ProductGroup, productSize: ProductSize) : this(productGroup, productSize, null)

    /**
     * Reads come from the wrapped model, and an assigned value goes only to a private field;
     * productId, sizeId and name follow the same pattern.
     */
    var isExcludedFromMinCost: Boolean
        get() = productSize.isExcludedFromMinCost
        set(value) {
            excludedFromMinCostFlag = value
        }

    var productId: String
        get() = productGroup.id
        set(value) {
            cartProductId = value
        }

    var sizeId: String
        get() = productSize.id
        set(value) {
            cartSizeId = value
        }

    var name: String
        get() = productGroup.name
        set(value) {
            cartName = value
        }

    val categoryName get() = productGroup.category.name
    val isAvailable get() = productGroup.category.openingStatus != CLOSED
    var amount = 1
    var comment: String? = null
        private set
    /**
     * Computed once, so reassigning productSize or additions later leaves it unchanged unless it
     * is reassigned too.
     */
    var uniqueId = generateUniqueId()
    private var availableFlag: Boolean = false
    private var excludedFromMinCostFlag: Boolean = false
    private var cartProductId: String = ""
    private var cartSizeId: String = ""
    private var cartName: String = ""

    fun isOrderModeSupported(orderMode: OrderMode): Boolean {
        return productSize.isOrderModeSupported(orderMode)
    }

    fun getPrice(orderMode: OrderMode, includeAdditions: Boolean = true): BigDecimal {
        // An unsupported mode prices the line at zero instead of failing.
        if (!productSize.isOrderModeSupported(orderMode)) {
            return BigDecimal.ZERO
        }

        var totalPrice = productSize.getPrice(orderMode)

        // For example, size 8.00 with additions 1.00 and 0.50 gives 9.50, while includeAdditions
        // false gives 8.00.
        if (includeAdditions) {
            additions?.forEach {
                totalPrice = totalPrice.add(it.getPrice(orderMode))
            }
        }

        return totalPrice
    }

    fun getTotalPrice(orderMode: OrderMode): BigDecimal {
        if (!productSize.isOrderModeSupported(orderMode)) {
            return BigDecimal.ZERO
        }

        // For example, a unit price of 9.50 with amount 2 gives 19.00.
        return getPrice(orderMode, true).multiply(amount.toBigDecimal())
    }

    fun getMovPrice(orderMode: OrderMode, isAdditionIncluded: Boolean): BigDecimal {
        // Any mode other than these two is priced at DELIVERY rates, whatever mode was passed.
        if (orderMode.isOneOf(PICKUP, DINE_IN)) {
            return ZERO
        }

        // For example, an excluded size of 8.00 with a non-excluded 1.00 addition gives 1.00.
        var movForProduct =
            if (!isExcludedFromMinCost) productSize.getPrice(DELIVERY) else ZERO

        if (isAdditionIncluded) {
            additions?.forEach {
                val movForAdditionn =
                    if (!it.isExcludedFromMinCost) it.getPrice(DELIVERY) else ZERO

                movForProduct = movForProduct.add(movForAdditionn)
            }
        }

        return movForProduct
    }

    /**
     * Multiplies the per-unit result by amount, so pickup and dine-in still give zero.
     */
    fun getTotalMovPrice(orderMode: OrderMode, isAdditionIncluded: Boolean): BigDecimal {
        return getMovPrice(orderMode, isAdditionIncluded).multiply(amount.toBigDecimal())
    }

    fun getOpeningStatus(orderTime: Calendar): OpeningStatus {
        return productGroup.category.getOpeningStatus(orderTime)
    }

    /**
     * With one size on offer, only the additions are shown, which is null when additions is null.
     * Otherwise the size name leads, as in "Large, Cheese".
     */
    fun getChoices(): String? {
        val additionsList: String? = getAdditionNames()

        if (productGroup.productSizes.size == 1) {
            return additionsList
        }

        if (additionsList.isNullOrEmpty()) {
            return productSize.name
        }

        return "${productSize.name}, $additionsList"
    }

    /**
     * For example "s1;a1;a2;". Order matters, so the same additions in a different order give a
     * different id.
     */
    fun generateUniqueId(): String {
        val sb = StringBuilder(sizeId)
        sb.append(";")

        additions?.forEach {
            sb.append(it.id)
            sb.append(";")
        }

        return sb.toString()
    }

    /**
     * For example "s1,a1,a2", with no trailing separator; without additions the result is just the
     * size id.
     */
    fun generateIdWithAdditions(): String {
        val additionsId: String = additions?.joinToString(prefix = "", separator = "") {
            ",${it.id}"
        }
            ?: ""

        return sizeId + additionsId
    }

    /**
     * Returns null when additions is null and an empty string when the list is empty.
     */
    fun getAdditionNames(): String? {
        return additions?.joinToString(", ") { addition -> addition.name }
    }

    fun addComment(comment: String) {
        this.comment = comment
    }

    fun deleteComment() {
        comment = null
    }
}
