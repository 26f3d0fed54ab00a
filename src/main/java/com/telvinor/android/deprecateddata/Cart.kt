/*
 * Holds the products, voucher and payment choice of a legacy cart, and keeps matching products
 * next to each other when they are added. It also builds id strings for vouchers and analytics
 * from the product list. copy builds a new cart from copies of the nested items.
 */
package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import java.text.ParseException
import java.util.Calendar

@Deprecated(
    message = "Old model, please refer to the new cart in repositories module."
)
class Cart {
    val productList: ArrayList<Product> = ArrayList()
    var voucher: Voucher? = null
    var paymentMethodId: Int? = null
    var isMinimumOrderValueReached = false
    var takeawayPayAllowance: List<TakeawayPayAllowance>? = null

    fun copy(): Cart = Cart().apply {
        // The new list is filled from each product's copy(); the payment id and the flag are plain
        // values.
        productList.addAll(this@Cart.productList.map { it.copy() })
        voucher = this@Cart.voucher?.copy()
        paymentMethodId = this@Cart.paymentMethodId
        isMinimumOrderValueReached = this@Cart.isMinimumOrderValueReached
        takeawayPayAllowance = this@Cart.takeawayPayAllowance?.map { it.copy() }
    }

    fun getSize(): Int = productList.size

    fun isEmpty(): Boolean = productList.isEmpty()

    fun addProductToCart(product: Product) {
        val lastIndexOfProduct =
            productList.indexOfLast { (it.id == product.id && it.getProductAndChoicesIds() == product.getProductAndChoicesIds()) }

        // A match inserts the existing instance, not the passed product, right after its last
        // occurrence, so the list holds the same object twice. For example, [A, B, A] plus a
        // matching A gives [A, B, A, A].
        if (lastIndexOfProduct == -1) {
            productList.add(product)
        } else {
            val lastProduct = productList[lastIndexOfProduct]
            productList.add(lastIndexOfProduct + 1, lastProduct)
        }
    }

    fun getVoucherProductIds(): String = productList.joinToString(";") { it.selectedSize.sizeid }

    fun hasOnlyXfmProducts(): Boolean {
        // True when every product is excluded from the minimum, and also for an empty cart.
        return !productList.any { !it.isProductExcludeFromMinimum }
    }

    @Throws(ParseException::class)
    fun checkProductWithinDeliveryTime(
        serverTime: Calendar,
        currentDeliveryTime: Calendar
    ): Map<String, String>? {
        // Returns at the first product whose availability check gives a string, as a map with keys
        // product and times; null means no product gave one.
        for (product in productList) {
            if (product.availabilityTimes != null) {
                val availableTimeString =
                    product.checkAvailableWithinDeliveryTime(serverTime, currentDeliveryTime)
                if (product.availabilityTimes != null && availableTimeString != null) {
                    return hashMapOf(Pair("product", product.name), Pair("times", availableTimeString))
                }
            }
        }

        return null
    }

    companion object {
        const val MAX_CHAR_PER_PARAM_LIST = 100
    }

    /**
     * Filter adjacent duplicate product
     */
    fun getProductIdsForGTM(): String {
        if (productList.isEmpty()) {
            return ""
        }

        val uniqueProductList = mutableListOf<String>()
        var index = 0
        // The do-while advances at least once and then skips neighbours equal to the current
        // product, so [A, A, B, A] yields ids A, B, A.
        while (index < getSize()) {
            val product = productList[index]
            do {
                index++
            } while (index < getSize() && productList[index] == product)

            uniqueProductList.add(product.id)
        }
        // Product IDs are joined with "-" up to MAX_CHAR_PER_PARAM_LIST characters;
        // the trailing "-" is cut off at the end.
        val builder = StringBuilder()
        for (s in uniqueProductList) {
            // The separator is not counted. At length 98 a 2-character id still fits, giving 101
            // characters, and cutting the trailing dash leaves 100.
            if (builder.length + s.length > MAX_CHAR_PER_PARAM_LIST) break
            builder.append(s).append("-")
        }

        return builder.substring(0, builder.lastIndex)
    }
}
