/*
 * Converts order products into ProductDetails, and ProductDetails into ProductOrderItem display
 * rows. The domain mappers merge equal entries into one item whose quantity counts the copies, and
 * the UI mapper multiplies price by that quantity.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.asCurrencyString
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.model.ProductDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.ui.widget.model.ProductOrderItem
import java.math.BigDecimal
import javax.inject.Inject

class OrderDetailsProductMapper @Inject constructor() {

    fun mapToUiModel(
        orderDetailsProducts: List<ProductDetails>,
        country: Country,
        language: Language
    ): List<ProductOrderItem> =
        orderDetailsProducts.distinct().map { product ->
            val productName = product.productName
            // The price is multiplied by quantity before formatting for the country and language,
            // e.g. 2.50 × 3 = 7.50.
            val productPrice = product.price
                .multiply(
                    BigDecimal.valueOf(product.quantity.toLong())
                )
                .asCurrencyString(country, language)
            // Null when sideDishes is null; an empty map gives an empty string.
            val productExtras =
                product.sideDishes?.values?.joinToString(separator = ", ")
            val productNote = product.comment
            val productQuantity = product.quantity

            ProductOrderItem(
                productName = productName,
                productPrice = productPrice,
                productExtras = productExtras,
                productNote = productNote,
                productQuantity = productQuantity
            )
        }

    fun mapToDomainModel(orderDetailsProducts: List<OrderDetailsProduct>): List<ProductDetails> {
        return orderDetailsProducts.distinct().map { product ->
            val amount = orderDetailsProducts.count { it == product }
            val extras = mutableMapOf<String, String>()
            // Additions are keyed by id, so two additions with the same id keep only the last
            // name.
            product.additions.forEach { addition ->
                extras[addition.additionId] = addition.name
            }
            ProductDetails(
                productId = product.productId,
                productName = product.productName,
                price = product.totalPrice,
                sideDishes = extras,
                comment = product.remark,
                quantity = amount
            )
        }
    }

    /**
     * Merges equal entries the same way, but the price comes from getPriceWithAdditions for the
     * given order mode, and a null id or name becomes an empty string.
     */
    fun mapToDomainModel(orderDetailsProducts: List<Product>, orderMode: OrderMode): List<ProductDetails> =
        orderDetailsProducts.distinct().map { product ->
            val extras = mutableMapOf<String, String>()
            product.selectedChoices.forEach {
                extras[it.choiceID] = it.name
            }
            val quantity = orderDetailsProducts.count { it == product }
            ProductDetails(
                product.id.orEmpty(),
                product.name.orEmpty(),
                product.getPriceWithAdditions(orderMode),
                extras,
                product.remark,
                quantity
            )
        }
}
