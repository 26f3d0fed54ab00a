/*
 * A mutable cart of products with an optional voucher. It can build a voucher product-id string,
 * report the first product whose availability conflicts with a delivery time, and collect products
 * whose size does not allow a given order mode. Every query reads productList directly, so results
 * reflect the cart's contents at call time.
 */
package com.telvinor.android.data

import com.telvinor.android.repositories.enums.OrderMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Represents a Cart in the app.
 */
@Deprecated("Old model, please refer to the new cart in repositories module.")
class Cart {
    val productList: ArrayList<Product> = ArrayList()

    /**
     * @return the number of products inside the cart
     */
    val size: Int
        get() = productList.size

    val isEmpty: Boolean
        get() = productList.isEmpty()

    /**
     * This method allows to add a product to the cart.
     *
     * @param p Product to insert.
     */
    fun addProductToCart(p: Product) {
        // Uses Product equality, so a duplicate is inserted right after its last equal copy, which
        // keeps equal products adjacent; a new product is appended at the end.
        val index = productList.lastIndexOf(p)
        if (index == -1)
            productList.add(p)
        else
            productList.add(index + 1, p)
    }

    var voucher: Voucher? = null

    /**
     * Each product contributes its selected size id followed by ";", so sizes 4 and 7 give "4;7;"
     * and an empty cart gives an empty string.
     */
    val voucherProductIds: String
        get() {
            var productsString = ""
            for (product in productList) {
                val size = product.selectedSize
                productsString += size.sizeid
                productsString += ";"
            }
            return productsString
        }

    /**
     * Throws ParseException when serverTime does not match "yyyy-MM-dd HH:mm:ss"; otherwise it
     * returns a map for the first product with availability times whose check yields a value, or
     * null if none does.
     */
    @Throws(ParseException::class)
    fun checkProductWithinDeliveryTime(serverTime: String, currentDeliveryTime: Calendar): Map<String, String>? {
        val scheduleTime = Calendar.getInstance()
        val formatServerTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        scheduleTime.time = formatServerTime.parse(serverTime)

        for (product in productList) {
            val availabilityTimes = product.availabilityTimes
            if (availabilityTimes != null) {
                // Product has availabilityTime according to the serverTime or the scheduleTime
                val availabilityTime = product.checkAvailableWithinDeliveryTime(scheduleTime, currentDeliveryTime)
                if (product.availabilityTimes != null && availabilityTime != null) {
                    val result = HashMap<String, String>(2)
                    // The map always has exactly the keys "product" (product name) and "times"
                    // (the availability text from the check).
                    result["product"] = product.name
                    result["times"] = availabilityTime
                    return result
                }
            }
        }
        return null
    }

    fun getUnavailableProducts(orderMode: OrderMode): ArrayList<Product>? {
        var result: ArrayList<Product>? = null
        for (product in productList) {
            val size = product.selectedSize
            // A size with a null or empty deliveryMethod counts as allowing both modes; a
            // non-numeric value makes toInt throw NumberFormatException.
            var availableOrderModeType = OrderMode.DELIVERY_AND_PICKUP.type
            if (size.deliveryMethod != null && size.deliveryMethod.isNotEmpty()) {
                availableOrderModeType = size.deliveryMethod.toInt()
            }
            // products matching these order mode checks are skipped, all others are collected
            if (availableOrderModeType >= OrderMode.DELIVERY_AND_PICKUP.type && orderMode == OrderMode.PICKUP
                || availableOrderModeType <= OrderMode.DELIVERY_AND_PICKUP.type && orderMode == OrderMode.DELIVERY) {
                continue
            }
            if (result == null) {
                result = ArrayList()
            }
            result.add(product)
        }
        // Null rather than an empty list when every product passes.
        return result
    }
}
