/*
 * Models each row a basket list can show: spacers, product lines, warnings, minimum-order messages
 * and priced info rows. Product rows compute their own price from quantity, base price and
 * selected choices for the current order mode. Info rows pair a price with a label taken from
 * TextProvider. Some labels are fixed at construction, others are rebuilt on every read. The
 * boldStyle flag is set per subtype: Total passes true, the other subtypes here pass false.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.common.TextProvider
import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.getTransactionCostString
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.payment.getPaymentMethodName
import java.math.BigDecimal

sealed class BasketListItem {
    class Space : BasketListItem()
    data class Product(
        val product: com.telvinor.android.deprecateddata.Product,
        val sizeName: String?,
        val quantity: Int,
        val isProductNoteEnabled: Boolean,
        private val orderMode: OrderMode
    ) : BasketListItem() {
        /**
         * Returns quantity times (base price for the order mode plus each selected choice's
         * surcharge). For example, base 5.00 with pickup choices at 0.50 and 1.00 and quantity 2
         * gives 2 × 6.50 = 13.00.
         */
        fun getPrice(): BigDecimal {
            val productQuantity = BigDecimal(quantity)
            var productPrice = product.getPrice(orderMode)
            for (choice: Choice in product.selectedChoices) {
                // Pickup and dine-in both use pickupPrice. Any other mode adds nothing for
                // choices, though the base price still comes from product.getPrice(orderMode).
                val choicePrice = when (orderMode) {
                    OrderMode.PICKUP, OrderMode.DINE_IN -> choice.pickupPrice
                    OrderMode.DELIVERY -> choice.deliveryPrice
                    else -> BigDecimal.ZERO
                }
                productPrice = productPrice.add(choicePrice)
            }
            return productQuantity.multiply(productPrice)
        }
    }

    sealed class Warning : BasketListItem() {
        object Pickup : Warning()
        object PickupWithDeliverySwitch : Warning()
        object DineIn : Warning()
    }

    class XfmMessage : BasketListItem()
    class XfmOnlyMessage : BasketListItem()
    data class MovMessage(
        val restaurantName: String,
        val remainingAmount: BigDecimal,
        val minimumOrderValue: BigDecimal
    ) : BasketListItem()

    sealed class Info(val boldStyle: Boolean) : BasketListItem() {
        abstract val price: BigDecimal
        abstract val title: String

        data class Subtotal(override val price: BigDecimal) : Info(false) {
            /**
             * The label is looked up once at construction. Because it is a body property,
             * data-class equality and copy consider only price.
             */
            override val title: String = TextProvider.get("basket", "list", "subtotal")
        }

        data class DeliveryCost(override val price: BigDecimal, val message: String?) : Info(false) {
            /**
             * This is a getter, so the label is rebuilt on every access. A non-null message m
             * appends " (m)".
             */
            override val title: String
                get() {
                    // compareTo is used rather than equals so that 0.00 also counts as zero, since
                    // BigDecimal.equals compares scale.
                    return if (price.compareTo(BigDecimal.ZERO) == 0) {
                        "${TextProvider.get("menu", "info", "delivery")}${message?.let { " ($it)" } ?: ""}"
                    } else {
                        "${TextProvider.get("basket", "basket", "delivery_cost")}${message?.let { " ($it)" } ?: ""}"
                    }
                }
        }

        data class TransactionCost(override val price: BigDecimal, val paymentMethodId: Int, val country: Country) : Info(false) {
            override val title: String
                get() {
                    // The destructured key, id and default drive the method-name lookup. The title
                    // is the country's transaction-cost phrase, a space, then that name.
                    val (key, id, default) = paymentMethodId.getPaymentMethodName()
                    return TextProvider.get(country.getTransactionCostString()) + " " + TextProvider.get(
                        key,
                        id,
                        default
                    )
                }
        }

        data class Discount(override val price: BigDecimal, override val title: String) : Info(false)

        data class PlasticBag(override val price: BigDecimal, override val title: String) : Info(false)

        data class TakeawayPay(override val price: BigDecimal) : Info(false) {
            override val title: String = TextProvider.get("basket", "basket", "takeaway_pay", default = "Takeaway Pay")
        }

        data class Voucher(override val price: BigDecimal, val name: String?) : Info(false) {
            /**
             * A supplied name always wins, even an empty one. The fallback label is used only when
             * name is null.
             */
            override val title: String = name ?: TextProvider.get("basket", "basket", "voucher_discount")
        }

        data class Total(override val price: BigDecimal) : Info(true) {
            // The label contains a "$total" placeholder that is removed here
            override val title: String = TextProvider.get("takeaway", "order_history_dialog", "total")
                .replace("\$total", "")
        }
    }
}
