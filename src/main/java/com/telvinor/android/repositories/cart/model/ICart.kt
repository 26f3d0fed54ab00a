package com.telvinor.android.repositories.cart.model

import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.deliveryarea.DeliveryArea
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.enums.ReorderStatus
import com.telvinor.android.repositories.enums.SwitchDeliveryTypeStatus
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.voucher.model.Voucher
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * Interface to define the methods for a cart.
 */
interface ICart {
    /**
     * Update the available auto add products.
     */
    fun update(menu: Menu, deliveryType: DeliveryType)

    /**
     * Function to set the amount of given product in the cart by its product id
     *
     * @param id Product id as it is in the menu
     * @param quantity The ongoing quantity for the following operation
     * @return is setting the quantity successful
     */
    fun setProductQuantityById(id: String, quantity: Int): Boolean

    /**
     * Same as setProductQuantityById but takes the CartProduct itself instead of looking it up by
     * id.
     */
    fun setProductQuantity(product: CartProduct, quantity: Int): Boolean

    /**
     * Validates the products in the cart against the given order time.
     *
     * @return the affected product, if any
     */
    fun validateOrderTime(time: Calendar): CartProduct?

    /**
     * Function to increment the amount of given product in the cart by its product id
     *
     * @param id Product id as it is in the menu
     * @return is incrementing the product successful
     */
    fun incrementProductById(id: String): Boolean

    /**
     * Function to increment the amount of given product in the cart once
     *
     * @param cartProduct The CartProduct to increment
     * @return is incrementing the product successful
     */
    fun increment(cartProduct: CartProduct): Boolean

    /**
     * Adds an offer to the cart
     *
     * @param cartProduct The CartProduct which will add it to the cart
     * @return status for adding the product
     */
    fun add(cartProduct: CartProduct): ProductStatus

    /**
     * Adds a certain amount of offers to the cart with given product.
     *
     * @param cartProduct The CartProduct which will add it to the cart
     * @param amount the amount of offers that will be added
     * @return status for adding the product
     */
    fun add(cartProduct: CartProduct, amount: Int): ProductStatus

    /**
     * Function to decrement the amount of given product in the cart by its product id
     *
     * @param id Product id as it is in the menu
     * @return is decrementing the product successful (no errors)
     */
    fun decrementProductById(id: String): Boolean

    /**
     * Function to decrement the amount of given product in the cart once
     *
     * @param cartProduct The CartProduct to decrement
     * @return is decrementing the product successful
     */
    fun decrement(cartProduct: CartProduct): Boolean

    /**
     * Function to remove the product from the cart by its product id
     *
     * @param id Product id as it is in the menu
     * @return is removing the product successful
     */
    fun removeProductById(id: String): Boolean

    /**
     * Function to set the a remark for a CartProduct
     *
     * @param id      uniqueCardProductId of item
     * @param remark  Remark for offer item
     * @return is the product successful found by its id
     */
    fun setProductRemarkById(id: String, remark: String): Boolean

    /**
     * Function to set the remark for a CartProduct
     *
     * @param product The CartProduct to set the remark for
     * @param remark Remark for offer item
     * @return is setting the remark successful
     */
    fun setProductRemark(product: CartProduct, remark: String): Boolean

    /**
     * Function to remove the given product from the cart
     *
     * @param cartProduct The CartProduct which will removed from cart
     * @return is removing the product successful
     */
    fun remove(cartProduct: CartProduct): Boolean

    /**
     * set payment method reference for further calculation on
     * payment cost.
     */
    fun add(paymentMethod: PaymentMethodAbstract)

    /**
     * Add a discount into the cart.
     */
    fun add(cartDiscount: CartDiscount?)

    /**
     * Remove a discount from the cart.
     */
    fun remove(cartDiscount: CartDiscount)

    /**
     * set delivery area
     */
    fun setDeliveryArea(deliveryArea: DeliveryArea)

    /**
     * @return int total amount of (regular) products in cart
     */
    fun getTotalProducts(): Int

    /**
     * @param price BigDecimal
     * @return price as big decimal
     */
    fun calculateRequiredMinimumOrderValue(price: BigDecimal): BigDecimal
    /**
     * Total price of applied discounts for the given delivery type.
     */
    fun getDiscountTotalPrice(deliveryType: DeliveryType): BigDecimal

    /**
     * return totalMovProducts
     *
     * @return calculated total amount for products of minimum order value
     */
    fun getTotalMovProducts(): Int

    /**
     * return AutoAddProductPrice
     *
     * @return price for all auto add products in cart
     */
    fun getAutoAddProductPrice(deliveryType: DeliveryType): BigDecimal

    /**
     * return the total number of discounts
     *
     * @return calculated total amount for discounts in cart
     */
    fun getTotalDiscounts(): Int

    /**
     * return the total price of all discounts
     *
     * @return calculated total amount for discount price in cart
     */
    fun calculateMovPriceFromDiscounts(discounts: List<CartDiscount>, deliveryType: DeliveryType): BigDecimal

    /**
     * Absolut minimum order value of cart
     *
     * @return BigDecimal the min order value depending on currantDeliveryType
     */
    fun getMovTotalPrice(deliveryType: DeliveryType): BigDecimal

    /**
     * return amount of auto add products
     *
     * @return amount of auto add products
     */
    fun getTotalAutoAddProducts(): Int

    /**
     * return DeliveryCost
     *
     * @return BigDecimal the cost of delivery price or 0 depend on currantDeliveryType
     */
    fun calculateDeliveryCosts(price: BigDecimal): BigDecimal

    /**
     * return TransactionCosts
     *
     * @return transactionCost for given paymentMethod
     */
    fun calculateTransactionCosts(price: BigDecimal, paymentMethod: PaymentMethodAbstract): BigDecimal
    /**
     * Recalculates the total against the given menu and delivery type, so menu changes are
     * reflected in the result.
     */
    fun getUpdatedTotalPrice(menu: Menu, deliveryType: DeliveryType): BigDecimal

    /**
     * switch the DeliveryType of the cart.
     */
    fun switchDeliveryType(supportedDeliveryType: DeliveryType, deliveryType: DeliveryType, force: Boolean): SwitchDeliveryTypeStatus

    /**
     * removes payment method from cart
     */
    fun removePaymentMethod()

    /**
     * add and apply the voucher
     *
     * @param voucher Voucher
     */
    fun add(voucher: Voucher)

    /**
     * remove the applied voucher
     */
    fun removeVoucher()

    /**
     * clear and set every product quantity to 0
     */
    fun clear()

    /**
     * @param deliveryType The ongoing DeliveryType
     * @param price        BigDecimal
     * @return price from cart with auto add product costs included
     */
    fun calculateAutoAddProducts(price: BigDecimal, autoAddProducts: LinkedHashMap<String, AutoAddProduct>, deliveryType: DeliveryType): BigDecimal
    /**
     * Turns menu discounts into cart discounts for the given delivery type.
     */
    fun calculateDiscounts(discounts: ArrayList<DiscountAbstract>, deliveryType: DeliveryType): List<CartDiscount>
    /**
     * Price before delivery, transaction or auto add costs are applied.
     */
    fun getBaseTotalPrice(deliveryType: DeliveryType): BigDecimal
    /**
     * Resets cached calculation results so the next total is computed afresh.
     */
    fun clearCalculation()
    /**
     * True when the price reaches the minimum order value for the delivery type.
     */
    fun validateMinimumOrderValue(price: BigDecimal, deliveryType: DeliveryType): Boolean
    /**
     * Rebuilds the cart from a past order's products; entries may be null.
     */
    fun reorder(menu: Menu, orderedProducts: List<OrderDetailsProduct?>, deliveryType: DeliveryType): ReorderStatus
}
