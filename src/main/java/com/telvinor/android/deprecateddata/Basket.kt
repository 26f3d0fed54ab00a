/*
 * Mutable basket exposing its products read-only through List delegation, changed only via its own
 * methods. Adding, bulk removal and notes match entries by productAndChoicesIds.
 */
package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.ordertime.UnavailableProduct
import java.util.Calendar

data class Basket(private val products: MutableList<Product> = ArrayList()) :
    List<Product> by products {

    @JvmOverloads
    fun addProduct(product: Product, index: Int? = null) {
        // An explicit index skips grouping and inserts exactly there.
        if (index != null) {
            products.add(index, product)
            return
        }
        // An equal product already in the basket is repeated right after its last occurrence
        val idx = products.indexOfLast { it.productAndChoicesIds == product.productAndChoicesIds }
        if (idx != -1) {
            products.add(idx + 1, products[idx])
            return
        }
        products.add(product)
    }

    /**
     * Only the list is new; Product instances stay shared with the original.
     */
    fun copy(): Basket {
        return Basket(products.toMutableList())
    }

    fun removeProduct(product: Product) {
        // Removes only the first equal entry.
        products.remove(product)
    }

    fun removeAllOfProduct(productAndChoicesIds: String) {
        products.removeAll {
            it.productAndChoicesIds == productAndChoicesIds
        }
    }

    fun setProductNote(productAndChoicesId: String, remark: String?): List<Product> {
        val products = this.filter { it.productAndChoicesIds == productAndChoicesId }
        products.forEach { it.remark = remark }
        return products
    }

    /**
     * True for an empty basket too.
     */
    fun hasOnlyXfmProducts() = this.all { it.isProductExcludeFromMinimum }

    fun getUnavailableProducts(
        serverTime: Calendar,
        currentDeliveryTime: Calendar
    ): List<UnavailableProduct> {
        // Only products with availability times and a non-null date become entries.
        return this.mapNotNull {
            val availabilityTimes = it.availabilityTimes
            if (availabilityTimes != null) {
                val date = it.checkAvailableWithinDeliveryTime(
                    serverTime,
                    currentDeliveryTime
                )
                if (it.availabilityTimes != null && date != null) {
                    UnavailableProduct(
                        it.selectedSize.sizeid,
                        it.name,
                        date
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    fun getProductIdsForGtm(): String {
        var productIds = ""

        // The first id is always kept; a later one is appended only while current length plus its
        // length is under 100, the dash uncounted: 95 plus a 4-character id gives 100 characters,
        // and a shorter id may still fit after a longer one was skipped.
        products.forEach {
            if (productIds.isEmpty()) {
                productIds = it.id
            } else if (productIds.length + it.id.length < MAX_CHARS_GTM_STRING) productIds += "-${it.id}"
        }

        return productIds
    }

    companion object {
        const val MAX_CHARS_GTM_STRING = 100
    }
}
