/*
 * Maps cart, menu and payment repository models onto the older deprecateddata view models, with
 * one static converter per input type. Each converter builds a fresh target in an apply block,
 * copies fields across and turns enum-like types into strings through type.toString().
 * convertCartProduct does the most work: it flattens the product's size, its additions and its
 * category's delivery-time map into one Product. No method keeps state between calls, so they can
 * be called in any order.
 */
package com.telvinor.android.util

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
import com.telvinor.android.repositories.payment.PaymentMethod
import com.telvinor.android.repositories.payment.PaymentMethodAbstract

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

object CartProductsConverter {

    /**
     * The resulting Product carries exactly one size, which is also its selected size, and its
     * additions become its selected choices.
     */
    @JvmStatic
    fun convertCartProduct(product: CartProduct): Product {
        val sizeVM = ProductSize().apply {
            name = product.productSize.name
            sizeid = product.productSize.id
            deliveryMethod = product.productSize.orderMode.type.toString()
            deliveryPrice = product.productSize.deliveryPrice
            pickupPrice = product.productSize.pickupPrice
            isExcludedFromMinimum = product.productSize.isExcludedFromMinCost
        }

        val additionsVM = ArrayList<Choice>().apply {
            // Null additions leave an empty list rather than a null one.
            product.additions?.forEach { addition ->
                add(Choice().apply {
                    name = addition.name
                    choiceID = addition.id
                    deliveryPrice = addition.deliveryPrice
                    pickupPrice = addition.pickupPrice
                    isExcludedFromMinimum = addition.isExcludedFromMinCost
                })
            }
        }

        val deliveryWindowVMs = ArrayList<DeliveryWindow>()
        // HH:mm gives 24-hour times, for example 14:05, formatted in the default time zone.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        // One DeliveryWindow is added for each time window of each weekday entry; the weekday key
        // goes through toInt first, so a key of 3 is stored as "3".
        product.productGroup.category.availability.deliveryTimes.forEach { (weekdayIndex, value) ->
            val stringWeekdayIndex = weekdayIndex.toInt().toString()
            value.forEach { tw ->
                deliveryWindowVMs.add(DeliveryWindow().apply {
                    startTime = simpleDateFormat.format(tw.startTime.timeInMillis)
                    endTime = simpleDateFormat.format(tw.endTime.timeInMillis)
                    weekday = stringWeekdayIndex
                })
            }
        }

        return Product().apply {
            name = product.name
            categoryName = product.productGroup.category.name
            isAvailable = product.isAvailable
            availabilityTimes = deliveryWindowVMs
            exceptionTimes = product.productGroup.category.availability.exceptionDeliveryTimes
            // sizesList holds the same ProductSize instance as selectedSize.
            sizesList = ArrayList<ProductSize>().apply { add(sizeVM) }
            selectedSize = sizeVM
            selectedChoices = additionsVM
        }
    }

    /**
     * The bag's eachAmount always starts at zero; the other fields are copied as they are.
     */
    @JvmStatic
    fun convertAutoAddProduct(plasticBag: com.telvinor.android.repositories.menu.model.products.PlasticBag): PlasticBag {
        return PlasticBag().apply {
            id = plasticBag.id
            name = plasticBag.name
            description = plasticBag.description
            deliveryPrice = plasticBag.deliveryPrice
            pickupPrice = plasticBag.pickupPrice
            deliveryMethod = plasticBag.orderMode.type.toString()
            eachAmount = BigDecimal.ZERO
        }
    }

    @JvmStatic
    fun convertDiscount(discount: DiscountAbstract): Discount {
        return Discount().apply {
            type = discount.algorithmType.type.toString()
            name = discount.name
            description = discount.description
            // The discount's amount goes into only one of price, amount or percentage, chosen by
            // calculation type; any other type sets none of them.
            when (discount.calculationType) {
                DiscountAbstract.CalculationType.SPECIAL_PRICE -> price = discount.amount
                DiscountAbstract.CalculationType.AMOUNT      -> amount = discount.amount
                DiscountAbstract.CalculationType.PERCENTAGE  -> percentage = discount.amount
                else                        -> Unit
            }
            calculateSideDishes = discount.isAdditionIncluded
            setIDGroups(discount.sizeIds2D)
            // ALL_WEEK becomes a null weekday, and any other value becomes its string form.
            weekday = discount.weekday.takeUnless { it == DiscountAbstract.ALL_WEEK }?.toString()
            orderMode = discount.orderMode.type.toString()
            // Only Nth discounts set productNumber and isRepeat, and only order discounts set
            // minimumAmount.
            if (discount is NthDiscount) {
                productNumber = discount.nth.toString()
                isRepeat = discount.isRepeat
            } else if (discount is OrderDiscount) {
                minimumAmount = discount.minAmount
            }
        }
    }

    /**
     * Output order follows the map's insertion order; the keys are dropped, and each id is taken
     * from the method itself.
     */
    @JvmStatic
    fun convertPaymentMethods(paymentMethods: LinkedHashMap<Int, PaymentMethodAbstract>): List<PaymentMethod> {
        val methods = ArrayList<PaymentMethod>()

        paymentMethods.values.forEach { pma ->
            methods.add(PaymentMethod().apply {
                id = pma.id.toString()
                fixedCosts = pma.transactionFixed
                percentageCosts = pma.transactionPercentage
            })
        }
        return methods
    }

}
