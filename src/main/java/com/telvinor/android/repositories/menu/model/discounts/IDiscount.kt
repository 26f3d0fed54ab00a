package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.DeliveryType
import java.math.BigDecimal
import java.util.Calendar

/**
 * Interface for all different types of discounts.
 */
interface IDiscount {
    /**
     * Calculates the new total of the order.
     *
     * @param price the previous total of the order without the applied discount
     *
     * @return the new total of the order after applying the discount
     */
    fun calculateDiscount(price: BigDecimal): BigDecimal

    /**
     * Compares the discount minimum order cost with the price
     *
     * @param product Must contain the product price
     * @param deliveryType specify the delivery type
     *
     * @return minimum order cost in BigDecimal
     */
    fun calculateMovPrice(product: CartProduct, deliveryType: DeliveryType): BigDecimal

    /**
     * Validates if the discount is available at the given time
     *
     * @param calendar time of calendar to compare
     *
     * @return true if available, false if not
     */
    fun isAvailable(calendar: Calendar): Boolean

    /**
     * Returns true if the given delivery type is supported
     */
    fun isDeliveryTypeSupported(deliveryType: DeliveryType): Boolean

    /**
     * Validates the discount for the given situation:
     *   - Checks if the discount is available for the given time
     *   - Checks if the delivery type is valid
     *
     * @param cart validates the discount for the cart object
     * @param deliveryType validates the discount for the delivery type
     *
     * @return a list of valid discounts
     */
    fun validateDiscount(
        cart: Cart,
        deliveryType: DeliveryType): MutableList<CartDiscount>

    /**
     * Return if the discount is valid for the given size
     */
    fun isSizeValid(sizeId: String): Boolean

    /**
     * Return if the discount is valid for the given size
     */
    fun isSizeValid(sizeId: String, index: Int): Boolean
}
