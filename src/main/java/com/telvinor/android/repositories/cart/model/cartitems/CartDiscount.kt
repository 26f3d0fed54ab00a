/*
 * Cart line for a discount: id, name and order mode are read from the wrapped DiscountAbstract,
 * while price and movPrice are fixed at construction and scaled by the mutable amount.
 */
package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import java.math.BigDecimal

class CartDiscount(
    private val discount: DiscountAbstract,
    val price: BigDecimal,
    val movPrice: BigDecimal,
    private val productNameArray: Array<String>? = null
) :
    ICartItem {

    var amount: Int = 1
    val id get() = discount.id
    val name get() = discount.name
    private var cartId = ""
    private var cartName = ""
    private lateinit var selectedOrderMode: OrderMode

    val orderMode get() = discount.orderMode

    /**
     * For example, price 2.50 with amount 3 gives 7.50, since BigDecimal multiply keeps the scale
     * of 2.
     */
    val totalPrice: BigDecimal
        get() {
            return price.multiply(amount.toBigDecimal())
        }

    val totalMovPrice: BigDecimal
        get() {
            return movPrice.multiply(amount.toBigDecimal())
        }

    /**
     * Gives an empty string when no names were passed, otherwise for example "A, B".
     */
    val productNames
        get() = productNameArray?.joinToString(", ") ?: ""
}
