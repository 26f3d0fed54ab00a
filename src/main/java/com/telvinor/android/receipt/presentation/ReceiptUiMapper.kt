/*
 * Builds the receipt screen's display model from one order. The map call first formats the order
 * date, then merges equal products into quantity lines while it sums a subtotal. It then appends
 * cost rows in a fixed order and wraps everything with localized labels. All text comes from
 * TextProvider lookups, and all money goes through asCurrencyString with the same country and
 * language, so those two inputs decide how the whole output is formatted. A given plastic bag is
 * taken out of the product lines and shown only as a cost row.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.Icon
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel.Success.ReceiptCostUiModel
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class ReceiptUiMapper @Inject constructor() {
    fun map(
        order: OrderDetails,
        paymentMethodIcon: Icon?,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language,
        newOrderAction: () -> Unit,
    ): ReceiptUiModel.Success {
        // Pairs the language code with the country code, so month names and the short time style
        // follow the user's region.
        val locale = Locale(language.iso, country.isoCode)
        val now = Calendar.getInstance()
        val orderDate = Calendar.getInstance().apply { time = order.date }
        // Only the calendar year is compared: an order from an earlier year gets the "d MMMM yyyy"
        // pattern, and one from the current year drops the year.
        val sameYear = orderDate.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        val dateFormat = if (sameYear) {
            SimpleDateFormat("d MMMM", locale)
        } else {
            SimpleDateFormat("d MMMM yyyy", locale)
        }
        val timeFormat = DateFormat.getTimeInstance(
            DateFormat.SHORT,
            locale,
        )

        // The template's $date and $time placeholders are replaced with the formatted parts. If
        // the template lacks a placeholder, that replace does nothing and the rest of the text
        // stays as it is.
        val date = TextProvider.get(
            pageName = "order_details",
            sectionName = "details",
            stringName = "order_date_time",
        ).replace("\$date", dateFormat.format(orderDate.time))
            .replace("\$time", timeFormat.format(orderDate.time))

        // This is mutated inside the mapNotNull lambda below, so it is complete only after items
        // has been built. The subtotal cost row must therefore come after that step.
        var subTotal = BigDecimal.ZERO
        // distinct relies on product equality and keeps first-appearance order. Each remaining
        // product becomes one line with the count of its equal entries. For example, products [A,
        // A, B] give A with quantity 2 and B with quantity 1.
        val items = order.products
            .distinct()
            .mapNotNull { product ->
                // The plastic bag is shown as a cost item, not as a product line
                if (product.productId == plasticBag?.id) {
                    null
                } else {
                    val quantity = order.products.count { it == product }
                    val name = product.productName
                    val options = product.additions.joinToString(", ") { it.name }
                    val remark = product.remark
                    val price = product.getTotalPrice()
                    // The line price is one entry's total multiplied by the quantity. For example,
                    // 4.50 with quantity 2 gives 9.00, which is also added to the subtotal.
                    val totalPrice = price * BigDecimal.valueOf(quantity.toLong())
                    subTotal = subTotal.add(totalPrice)
                    ReceiptItemUiModel(
                        quantity = quantity,
                        name = name,
                        additions = options,
                        note = remark,
                        price = totalPrice.asCurrencyString(country = country, displayLanguage = language),
                    )
                }
            }
        // Rows are appended in display order: subtotal, bag, transaction cost, delivery, takeaway
        // pay, voucher, discount.
        val costItems = ArrayList<ReceiptCostUiModel>()
        costItems += ReceiptCostUiModel(
            TextProvider.get(
                pageName = "basket",
                sectionName = "list",
                stringName = "subtotal",
            ),
            subTotal.asCurrencyString(country = country, displayLanguage = language),
        )
        // The bag's price depends on the order mode, so the same bag can show different amounts
        // for different modes.
        plasticBag?.let { bag ->
            costItems += ReceiptCostUiModel(
                bag.name,
                bag.getPrice(order.orderMode).asCurrencyString(country = country, displayLanguage = language),
            )
        }
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so
        // 0.00 would not equal ZERO. A zero cost adds no row at all.
        order.transactionCost.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let { transactionCost ->

            costItems += ReceiptCostUiModel(
                label = if (country.isoCode == "CH" || country.isoCode == "FR") {
                    TextProvider.get(
                        pageName = "basket",
                        sectionName = "basket",
                        stringName = "service_fee",
                    )
                } else {
                    TextProvider.get(
                        pageName = "basket",
                        sectionName = "basket",
                        stringName = "transaction_costs",
                    )
                },
                amount = transactionCost.asCurrencyString(country = country, displayLanguage = language),
            )
        }
        // Unlike the other fees, this row appears for every delivery order. A zero delivery cost
        // shows the localized "free" text instead of a formatted amount.
        if (order.orderMode == OrderMode.DELIVERY) {
            costItems += ReceiptCostUiModel(
                label = TextProvider.get(
                    pageName = "basket",
                    sectionName = "basket",
                    stringName = "delivery_cost",
                ),
                amount = if (order.deliveryCost.compareTo(BigDecimal.ZERO) == 0) {
                    TextProvider.get(
                        pageName = "basket",
                        sectionName = "basket",
                        stringName = "free",
                    )
                } else {
                    order.deliveryCost.asCurrencyString(country = country, displayLanguage = language)
                },
            )
        }
        // This row, the voucher and the discount rows are negated only for display. For example, a
        // voucher of 5 is shown as the formatted form of -5. Nothing here subtracts them from the
        // subtotal.
        order.takeawayPay.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let {
            costItems += ReceiptCostUiModel(
                label = TextProvider.get(
                    pageName = "checkout",
                    sectionName = "payment",
                    stringName = "takeaway_pay",
                ),
                amount = order.takeawayPay.multiply(BigDecimal(-1))
                    .asCurrencyString(country = country, displayLanguage = language),
            )
        }
        order.voucher.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let {
            costItems += ReceiptCostUiModel(
                label = TextProvider.get(
                    pageName = "basket",
                    sectionName = "basket",
                    stringName = "voucher_discount",
                ),
                amount = order.voucher.multiply(BigDecimal(-1))
                    .asCurrencyString(country = country, displayLanguage = language),
            )
        }
        order.discount.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let {
            costItems += ReceiptCostUiModel(
                label = TextProvider.get(
                    pageName = "takeaway",
                    sectionName = "order_history_dialog",
                    stringName = "discount",
                ),
                amount = order.discount.multiply(BigDecimal(-1))
                    .asCurrencyString(country = country, displayLanguage = language),
            )
        }
        // The new-order prompt appears only when the order has a non-blank food tracker URL. The
        // caller's action is passed through unchanged.
        val newOrder = if (order.foodTrackerUrl.isNotBlank()) {
            ReceiptUiModel.Success.ReceiptNewOrderUiModel(
                label = TextProvider.get(
                    pageName = "foodtracker",
                    sectionName = "popup",
                    stringName = "forgot_something",
                ),
                actionLabel = TextProvider.get(
                    pageName = "foodtracker",
                    sectionName = "popup",
                    stringName = "place_new_order",
                ),
                action = newOrderAction,
            )
        } else {
            null
        }
        // The toolbar title fills $order with the order number. The total below is read directly
        // from order.totalPrice and is not summed from the cost rows.
        return ReceiptUiModel.Success(
            toolbarTitle = TextProvider.get(
                pageName = "order_details",
                sectionName = "details",
                stringName = "order_no",
            ).replace("\$order", order.orderNumber),
            restaurantName = order.restaurantName,
            date = date,
            items = items,
            costItems = costItems,
            totalLabel = TextProvider.get(
                pageName = "order_details",
                sectionName = "details",
                stringName = "total",
            ),
            totalAmount = order.totalPrice.asCurrencyString(country = country, displayLanguage = language),
            paymentLabel = TextProvider.get(
                pageName = "checkout",
                sectionName = "payment",
                stringName = "selected_method",
            ),
            paymentIcon = paymentMethodIcon.getPaymentImage(
                getPaymentMethodFallbackIcon(order.paymentMethodReference),
            ),
            newOrder = newOrder,
        )
    }
}
