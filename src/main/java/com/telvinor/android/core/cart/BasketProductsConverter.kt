/*
 * Turns cart and menu repository models into the older data classes (Product, PlasticBag,
 * Discount) by copying fields one by one into freshly built instances. Each method is independent,
 * reads only its argument and keeps no state between calls. Nested collections such as delivery
 * windows, the single chosen size and add-on choices are rebuilt as new lists. Enum-like values
 * such as order mode and algorithm type are stored as their string form.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.data.DeliveryWindow
import com.telvinor.android.deprecateddata.Discount
import com.telvinor.android.deprecateddata.PlasticBag
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.deprecateddata.ProductSize
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

object BasketProductsConverter {

    @JvmStatic
    fun convertCartProduct(product: CartProduct): Product {
        return Product().apply {
            setName(product.name)
            categoryName = product.productGroup.category.name
            available = product.isAvailable
            availabilityTimes = arrayListOf<DeliveryWindow>()
            // The formatter is built on each call and gives 24-hour "HH:mm" text with English
            // digits, so a window starting at 9:05 pm is stored as "21:05".
            val timeFormatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // Each day's list of time windows is flattened into one list, and each window keeps
            // its day as weekday so entries from different days stay apart.
            product.productGroup.category.availability.deliveryTimes.forEach { (day, times) ->
                times.forEach {
                    availabilityTimes.add(DeliveryWindow().apply {
                        startTime = timeFormatter.format(it.startTime.timeInMillis)
                        endTime = timeFormatter.format(it.endTime.timeInMillis)
                        // The Int day key is turned into a string, so the weekday is stored as a
                        // plain decimal string.
                        weekday = day.toString()
                    })
                }
            }
            exceptionTimes = product.productGroup.category.availability.exceptionDeliveryTimes
            sizesList = arrayListOf()
            // Only the size already chosen in the cart is carried over, so sizesList always holds
            // exactly one entry.
            sizesList.add(ProductSize().apply {
                name = product.productSize.name
                sizeid = product.productSize.id
                deliveryMethod = product.productSize.orderMode.type.toString()
                deliveryPrice = product.productSize.deliveryPrice
                pickupPrice = product.productSize.pickupPrice
                isExcludedFromMinimum = product.productSize.isExcludedFromMinCost
            })
            // This must come after the add above, since index 0 is the only entry and an empty
            // list would throw here.
            selectedSize = sizesList[0]
            selectedChoices = arrayListOf()

            // When additions is null, no choices are added and selectedChoices stays an empty
            // list.
            product.additions?.forEach {
                selectedChoices.add(Choice().apply {
                    name = it.name
                    choiceID = it.id
                    deliveryPrice = it.deliveryPrice
                    pickupPrice = it.pickupPrice
                    isExcludedFromMinimum = it.isExcludedFromMinCost
                })
            }
        }
    }

    @JvmStatic
    fun convertAutoAddProduct(plasticBag: com.telvinor.android.repositories.menu.model.products.PlasticBag): PlasticBag {
        return PlasticBag().apply {
            id = plasticBag.id
            name = plasticBag.name
            description = plasticBag.description
            deliveryPrice = plasticBag.deliveryPrice
            pickupPrice = plasticBag.pickupPrice
            deliveryMethod = plasticBag.orderMode.type.toString()
            // eachAmount starts at zero for every converted bag.
            eachAmount = BigDecimal.ZERO
        }
    }

    @JvmStatic
    fun convertDiscount(discount: DiscountAbstract): Discount {
        return Discount().apply {
            type = discount.algorithmType.type.toString()
            name = discount.name
            description = discount.description
            // calculationType decides which single field receives discount.amount; for PERCENTAGE
            // with amount 10, percentage becomes 10 while price and amount keep their defaults,
            // and any other type fills none of them.
            when (discount.calculationType) {
                DiscountAbstract.CalculationType.SPECIAL_PRICE -> {
                    this.price = discount.amount
                }
                DiscountAbstract.CalculationType.AMOUNT -> {
                    this.amount = discount.amount
                }
                DiscountAbstract.CalculationType.PERCENTAGE -> {
                    this.percentage = discount.amount
                }
                else -> {
                    /* do nothing */
                }
            }
            setCalculateSideDishes(discount.isAdditionIncluded)
            setIDGroups(discount.sizeIds2D)
            // ALL_WEEK maps to a null weekday, and any other value is stored as its decimal
            // string.
            weekday = if (discount.weekday == DiscountAbstract.ALL_WEEK) {
                null
            } else {
                (discount.weekday).toString()
            }
            setOrderMode(discount.orderMode.type.toString())
            // Only the subtype adds its own fields: an NthDiscount with nth 3 gets productNumber
            // "3" plus its repeat flag, an OrderDiscount gets minimumAmount, and any other subtype
            // gets neither.
            when (discount) {
                is NthDiscount -> {
                    productNumber = discount.nth.toString()
                    setRepeat(discount.isRepeat)
                }
                is OrderDiscount -> {
                    minimumAmount = discount.minAmount
                }
                else -> {
                }
            }
        }
    }
}
