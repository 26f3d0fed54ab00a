/*
 * Converts checkout API payment-option responses, whose amounts arrive in minor units, into app
 * models. mapAvailablePaymentTypes builds the selectable PaymentOption list. mapPaymentSummary and
 * its helper mapPaymentOptionItems build a PaymentOptionsResponse with per-type amounts, a
 * collection fee and voucher data. mapPaymentOptions builds the order summary and basket lines for
 * one chosen payment type. Money is divided by 100 throughout, voucher error keys come from the
 * first deduction typed "voucher", and the injected checker is consulted only for PayPal.
 */
package app.checkout4

import javax.inject.Inject
import app.checkout2.PaymentOption
import app.payment.DomainPaymentBasketItem
import app.payment.BasketLineType
import app.payment.PaymentOptionNet
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import app.platform.ServiceAvailabilityChecker
import com.renvalio.checkout.api.model.response.PaymentOptionsOrderResponseKong
import com.renvalio.checkout.api.model.response.PaymentOptionsResponseKong

class PaymentOptionsMapper @Inject constructor(
    private val mobileServicesChecker: ServiceAvailabilityChecker,
) {

    /**
     * Unknown payment types are dropped, and PayPal is dropped while the debug override is on;
     * AccountCredit and Card both become Card.
     */
    fun mapAvailablePaymentTypes(item: PaymentOptionsResponseKong): List<PaymentOption> =
        item.availablePaymentTypes.mapNotNull {
            // Type strings match case-sensitively here, unlike in mapPaymentOptions, so a
            // lowercase "paypal" entry would be dropped.
            when (it.paymentType) {
                "PayPal" -> if (mobileServicesChecker.isDebugOverrideEnabled()) {
                    null
                } else {
                    PaymentOption.PayPal(it.token, it.selected)
                }
                "GooglePay" -> PaymentOption.GooglePay(it.selected)
                "AccountCredit" -> PaymentOption.Card(it.selected)
                "Card" -> PaymentOption.Card(it.selected)
                "Cash" -> PaymentOption.Cash(it.selected)
                else -> null
            }
        }

    /**
     * Only the first charge's label becomes feeText, orderTotal is divided by 100, and
     * braintreeClientToken is always an empty string.
     */
    fun mapPaymentSummary(
        item: PaymentOptionsOrderResponseKong,
        voucherCode: String,
    ): PaymentOptionsResponse =
        PaymentOptionsResponse(
            basketTotal = item.orderTotal / 100,
            feeText = if (!item.charges.isNullOrEmpty()) item.charges!![0].label else "",
            voucherCode = voucherCode,
            paymentOptions = mapPaymentOptionItems(item, 100),
            voucherErrorKeys = item.availableDeductions?.firstOrNull { it.deductionType == "voucher" }
                ?.errorKeys ?: emptyList(),
            braintreeClientToken = "",
        )

    /**
     * currencyFactor divides every amount, and mapPaymentSummary passes 100.
     */
    private fun mapPaymentOptionItems(
        item: PaymentOptionsOrderResponseKong,
        currencyFactor: Int,
    ): List<PaymentOptionNet> {
        // Only the first charge counts as the collection fee, and that same fee is repeated on
        // every option.
        val collectionFeeAmount = if (!item.charges.isNullOrEmpty()) {
            item.charges!![0].amount / currencyFactor
        } else {
            0.0
        }

        // Each option takes the applied amount of the first deduction whose appliesTo lists its
        // type exactly, matched case-sensitively, or 0.0 if none matches.
        return item.availablePaymentTypes.map { order ->
            val voucherAmountToApply = item.availableDeductions?.find { deduction ->
                deduction.appliesTo?.paymentTypes?.contains(order.paymentType) == true
            }?.appliedAmount ?: 0.0

            // Arguments are positional: the payment type fills two slots and the converted amount
            // two. For example, a paymentAmount of 1299.0 appears as 12.99 in both slots, and a
            // zero voucher stays 0.0.
            PaymentOptionNet(
                order.paymentType,
                order.paymentAmount.div(currencyFactor),
                collectionFeeAmount,
                order.psp,
                "",
                "",
                order.paymentType,
                "",
                order.paymentAmount.div(currencyFactor),
                voucherAmountToApply.takeUnless { it == 0.0 }?.div(currencyFactor) ?: 0.0,
            )
        }
    }

    fun mapPaymentOptions(
        paymentOptionsOrderResponseKong: PaymentOptionsOrderResponseKong,
        paymentType: String,
        voucherCode: String,
    ): PaymentOptionsOrder {
        // This lookup ignores case, so "cash" matches "Cash". If no type matches, paymentAmount
        // below stays 0.0.
        val paymentTypeOrder = paymentOptionsOrderResponseKong
            .availablePaymentTypes
            .find {
                it.paymentType.equals(paymentType, ignoreCase = true) }
        val voucherAmount =
            paymentOptionsOrderResponseKong.availableDeductions?.firstOrNull {
                // Names are lowercased on both sides for the same case-insensitive match, and the
                // first matching deduction wins.
                it.appliesTo?.paymentTypes?.map { name -> name.lowercase() }
                    ?.contains(paymentType.lowercase()) == true
            }?.appliedAmount ?: 0.0

        // For example, a paymentAmount of 2500.0 becomes 25.0, while a zero or unmatched amount
        // yields 0.0.
        val paymentAmount =
            paymentTypeOrder?.takeUnless { it.paymentAmount == 0.0 }?.paymentAmount?.div(100) ?: 0.0

        // The basketAdjustments line is not listed itself. Its sub-items become basket items, with
        // amounts divided by 100 and their names used as labels.
        val subItems = paymentOptionsOrderResponseKong
            .basketBreakdown
            .find { it.itemType == BasketLineType.basketAdjustments }
            ?.subItems
            ?.map { subItem ->
                DomainPaymentBasketItem(
                    itemType = subItem.type,
                    itemAmount = subItem.amount / 100,
                    label = subItem.name,
                )
            }

        // Other lines with a zero amount are dropped. Each kept line takes the label of the charge
        // whose type equals its line type name, ignoring case, or an empty string.
        val items = paymentOptionsOrderResponseKong.basketBreakdown
            .filterNot {
                it.itemType == BasketLineType.basketAdjustments
            }
            .mapNotNull { item ->
                if (item.itemAmount == 0.0) {
                    null
                } else {
                    DomainPaymentBasketItem(
                        itemType = item.itemType.name,
                        itemAmount = item.itemAmount / 100,
                        label = paymentOptionsOrderResponseKong.charges?.find {
                            it.type.equals(item.itemType.name, ignoreCase = true)
                        }?.label ?: "",
                    )
                }
            }
        // Adjustment sub-items are appended after the regular lines, and voucherDiscountAmount is
        // the matched deduction's amount divided by 100.
        return PaymentOptionsOrder(
            orderTotal = paymentOptionsOrderResponseKong.orderTotal / 100,
            paymentAmount = paymentAmount,
            basketItems = if (subItems != null) {
                items + subItems
            } else {
                items
            },
            voucherDiscountAmount = voucherAmount.div(100),
            voucherCode = voucherCode,
            voucherErrorKeys = paymentOptionsOrderResponseKong
                .availableDeductions
                ?.firstOrNull { it.deductionType == "voucher" }
                ?.errorKeys ?: emptyList(),
        )
    }
}
