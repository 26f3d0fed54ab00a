/*
 * Builds the detailed receipt screen model for one order by turning the order's restaurant,
 * basket, totals, fees, adjustments and payment items into UI models. The single public entry
 * point fills the receipt header, item rows and out-of-stock block through injected factories,
 * then assembles an ordered list of subtotal lines from many small builders that each return null
 * when their line should not be shown. Payment display follows a separate path: the order status
 * and payment items decide the label, and the first non-credit, non-voucher payment item is mapped
 * through a private sealed hierarchy into text and an icon.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.BasketSummary
import app.checkout.model.Order
import app.checkout.model.PaymentItem
import app.checkout.model.PaymentMethod as PaymentMethodType
import app.checkout.model.PaymentType
import app.datetime.parseMillisOrZero
import app.format.LocalizedDateFormatter
import app.format.MoneyFormatter
import app.order.ui.ReceiptUiModel
import app.order.ui.ReceiptUiModel.PaymentUiModel
import app.order.ui.ReceiptUiModel.PaymentUiModel.Icon
import app.order.ui.ReceiptUiModel.RestaurantImageUiModel
import app.order.ui.ReceiptUiModel.SubTotalUiModel
import app.order.ui.ReceiptUiModel.TotalUiModel
import app.orders.models.OrderFeeType
import app.orders.models.PaymentFeeType
import app.orders.tracking.PriceFormatter
import app.orders2.MapsOrderNavigator
import app.res2.DrawableIds
import app.res3.StringResources
import app.variant.BrandStringFormatter
import checkout.model.FeeType
import checkout.model.ResolvedLocation
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource
import kotlinx.collections.immutable.toImmutableList
import orderstatus2.OrderStatusChecker

/**
 * Holds no state of its own beyond the injected collaborators, so one instance can map any number
 * of orders; each call reads only the given order and location.
 */
class OrderSummaryMapper @Inject constructor(
    private val dateResolver: LocalizedDateFormatter,
    private val menuItemUiModelFactory: OrderItemsUiModelFactory,
    private val moneyFormatter: MoneyFormatter,
    private val formatOrderValueUseCase: PriceFormatter,
    private val navigator: MapsOrderNavigator,
    private val orderStatusUtils: OrderStatusChecker,
    private val outOfStockUiModelFactory: BasketUiModelFactory,
    private val variantStringPicker: BrandStringFormatter
) {
    /**
     * Returns a fully built receipt whose total is marked active only when the order is neither
     * cancelled nor declined, and whose date falls back to epoch millis of zero when the creation
     * timestamp cannot be parsed.
     */
    fun toOrderDetailsUiModel(
        order: Order,
        resolvedLocation: ResolvedLocation
    ): ReceiptUiModel.ReceiptDetailedUiModel {
        // The image click handler captures the order and location, so navigation opens later on
        // tap with whatever context the UI supplies.
        return ReceiptUiModel.ReceiptDetailedUiModel(
            order.restaurantInfo.displayName,
            RestaurantImageUiModel(order.restaurantInfo.restaurantImages?.thumbnail?.uri.orEmpty()) { context ->
                navigator.openNavigation(context, order, resolvedLocation)
            },
            order.friendlyId,
            createItemUiModels(order.basketInfo.summary).toImmutableList(),
            outOfStockUiModelFactory.createBasketUiModel(order.basketInfo),
            TotalUiModel(moneyFormatter.formatPlain(order.paymentInfo.totals.totalPaid), !orderStatusUtils.isCancelledOrDeclined(order.statusInfo.status)),
            subTotalLines = listOfNotNull(
                createSubtotalItem(order),
                *createDepositItems(order).toTypedArray(),
                *createBagFeeItems(order).toTypedArray(),
                createServiceChargeItem(order),
                createDeliveryFeeItem(order),
                *createSmallOrderFeeItems(order).toTypedArray(),
                createTransactionCostItem(order),
                createDeferredFeeItem(order),
                createMultibuyDiscountItem(order),
                createRestaurantDiscountItem(order),
                createVoucherItem(order),
                createCreditPaidItem(order),
                *createWeldeTorItems(order).toTypedArray(),
                createTipItem(order),
                *createDonationItems(order).toTypedArray(),
                *createOtherFeeItems(order).toTypedArray()
            ).toImmutableList(),
            orderDate = dateResolver.formatDate(order.information.createdAt.parseMillisOrZero(), order.consumerInfo.timeZone),
            payment = createPaymentInfo(order)
        )
    }

    /**
     * Delegates each basket item to the item factory, keeping basket order one-to-one; an empty
     * basket gives an empty list.
     */
    private fun createItemUiModels(basketSummary: BasketSummary) =
        buildList {
            basketSummary.items.forEach { basketSummaryItem ->
                add(menuItemUiModelFactory.createUiModel(basketSummaryItem))
            }
        }

    /**
     * Unlike the other builders this never returns null, so the subtotal line is always the first
     * row, formatted with isRequired set even when the subtotal is zero.
     */
    private fun createSubtotalItem(order: Order): SubTotalUiModel? =
        SubTotalUiModel(
            TextResource.formatted(StringResources.orders_label_subtotal_order),
            formatOrderValueUseCase.formatPrice(order.paymentInfo.totals.subtotal, isRequired = true)
        )

    /**
     * Yields null both when there is no bulk discount and when it is zero or negative; for example
     * 2.50 becomes a discount-styled line, while 0.0 is dropped by takeIf.
     */
    private fun createMultibuyDiscountItem(order: Order): SubTotalUiModel? =
        order.basketInfo.discounts?.bulk?.let { discount ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_discount_multibuy),
                formatOrderValueUseCase.formatPrice(discount, isDiscount = true)
            ).takeIf { discount > 0.0 }
        }

    private fun createRestaurantDiscountItem(order: Order): SubTotalUiModel? =
        order.basketInfo.discounts?.restaurant?.let { discount ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_discount_restaurant),
                formatOrderValueUseCase.formatPrice(discount, isDiscount = true)
            ).takeIf { discount > 0.0 }
        }

    /**
     * Vouchers are read as a non-null amount, so only the positive check decides visibility; the
     * label goes through the brand formatter and is wrapped as plain text rather than a resource.
     */
    private fun createVoucherItem(order: Order): SubTotalUiModel? =
        order.paymentInfo.totals.vouchers.let { voucher ->
            SubTotalUiModel(
                TextResource.simple(variantStringPicker.formatBrandString(StringResources.orders_label_paid_by_voucher)),
                formatOrderValueUseCase.formatPrice(voucher, isDiscount = true)
            ).takeIf { voucher > 0.0 }
        }

    /**
     * Same pattern as vouchers: account credit appears as a discount-styled line only when
     * strictly above zero.
     */
    private fun createCreditPaidItem(order: Order): SubTotalUiModel? =
        order.paymentInfo.totals.accountCredits.let { credit ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_paid_by_credit),
                formatOrderValueUseCase.formatPrice(credit, isDiscount = true)
            ).takeIf { credit > 0.0 }
        }

    /**
     * Only stamp-card adjustments are considered, and unlike the positive-only fee builders the
     * test is exact equality with zero, so a negative price such as -3.0 still yields a line shown
     * with isRequired.
     */
    private fun createWeldeTorItems(order: Order): List<SubTotalUiModel?> =
        order.basketInfo.adjustments
            .filter { fee -> FeeType.fromValue(fee.adjustmentType) == FeeType.STAMP_CARD }
            .map {
                if (it.price == 0.0) {
                    null
                } else {
                    SubTotalUiModel(
                        TextResource.simple(it.name),
                        formatOrderValueUseCase.formatPrice(it.price, isRequired = true)
                    )
                }
            }

    /**
     * Has no positive check: any non-null delivery fee, including 0.0, produces a line, and
     * showFree lets the formatter render a zero fee in its own way.
     */
    private fun createDeliveryFeeItem(order: Order): SubTotalUiModel? {
        return order.paymentInfo.fees.delivery?.let { deliveryFee ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_delivery_fee),
                formatOrderValueUseCase.formatPrice(deliveryFee, showFree = true)
            )
        }
    }

    /**
     * A missing service charge is treated as 0.0 and hides the line.
     */
    private fun createServiceChargeItem(order: Order): SubTotalUiModel? {
        val serviceCharge = order.paymentInfo.fees.serviceCharge ?: 0.0
        return if (serviceCharge.equals(0.0)) {
            null
        } else {
            val formattedPrice = formatOrderValueUseCase.formatPrice(serviceCharge)
            // When a non-empty card-fee adjustment exists, its description replaces the generic
            // service-charge label while the amount still comes from the service charge fee, so
            // the adjustment's own price is never shown here.
            val cardFee = order.paymentInfo.adjustment?.find {
                it.adjustmentType == OrderFeeType.FEE.value &&
                    it.reference == PaymentFeeType.CARD_FEE.value &&
                    it.description.isNotEmpty()
            }
            if (cardFee != null) {
                SubTotalUiModel(TextResource.simple(cardFee.description), formattedPrice)
            } else {
                SubTotalUiModel(TextResource.formatted(StringResources.orders_label_service_charge), formattedPrice)
            }
        }
    }

    /**
     * Each small-order-fee adjustment maps to its own line in adjustment order; zero or negative
     * prices become null and are removed later.
     */
    private fun createSmallOrderFeeItems(order: Order): List<SubTotalUiModel?> =
        order.basketInfo.adjustments
            .filter { fee -> FeeType.fromValue(fee.adjustmentType) == FeeType.SMALL_ORDER_FEE }
            .map {
                if (it.price > 0.0) {
                    SubTotalUiModel(
                        TextResource.simple(it.name),
                        formatOrderValueUseCase.formatPrice(it.price)
                    )
                } else {
                    null
                }
            }

    /**
     * Bag fees follow the same per-adjustment, positive-only rule, so two bag fees of 0.50 and 0.0
     * give exactly one line.
     */
    private fun createBagFeeItems(order: Order): List<SubTotalUiModel?> =
        order.basketInfo.adjustments
            .filter { fee -> FeeType.fromValue(fee.adjustmentType) == FeeType.BAG_FEE }
            .map {
                if (it.price > 0.0) {
                    SubTotalUiModel(
                        TextResource.simple(it.name),
                        formatOrderValueUseCase.formatPrice(it.price)
                    )
                } else {
                    null
                }
            }

    /**
     * A null or non-positive deferred-payment fee hides the line.
     */
    private fun createDeferredFeeItem(order: Order): SubTotalUiModel? {
        return order.paymentInfo.fees.deferredPayment?.let { deferredFee ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_deferred_fee),
                formatOrderValueUseCase.formatPrice(deferredFee)
            ).takeIf { deferredFee > 0.0 }
        }
    }

    /**
     * Tips are always present as a number, so only a strictly positive tip shows a line.
     */
    private fun createTipItem(order: Order): SubTotalUiModel? =
        order.paymentInfo.totals.tips.let { tip ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_tip),
                formatOrderValueUseCase.formatPrice(tip)
            ).takeIf { tip > 0.0 }
        }

    /**
     * Deposit adjustments use the same per-item, positive-only rule as bag and small-order fees.
     */
    private fun createDepositItems(order: Order): List<SubTotalUiModel?> {
        return order.basketInfo.adjustments
            .filter { fee -> FeeType.fromValue(fee.adjustmentType) == FeeType.DEPOSIT }
            .map {
                if (it.price > 0.0) {
                    SubTotalUiModel(
                        TextResource.simple(it.name),
                        formatOrderValueUseCase.formatPrice(it.price)
                    )
                } else {
                    null
                }
            }
    }

    /**
     * Transaction cost is shown only when present and above zero.
     */
    private fun createTransactionCostItem(order: Order): SubTotalUiModel? {
        return order.paymentInfo.fees.transactionCost?.let { transactionCost ->
            SubTotalUiModel(
                TextResource.formatted(StringResources.orders_label_transaction_cost),
                formatOrderValueUseCase.formatPrice(transactionCost)
            ).takeIf { transactionCost > 0.0 }
        }
    }

    /**
     * Donations come from the payment-level adjustments, not the basket ones, and are labelled by
     * description and coloured green; a null adjustment list yields an empty list through orEmpty.
     */
    private fun createDonationItems(order: Order): List<SubTotalUiModel?> {
        return order.paymentInfo.adjustment?.filter {
            OrderFeeType.findByValue(it.adjustmentType) == OrderFeeType.DONATION
        }?.map {
            if (it.price > 0.0) {
                SubTotalUiModel(
                    TextResource.simple(it.description),
                    formatOrderValueUseCase.formatPrice(it.price),
                    SubTotalUiModel.SubTotalTextColor.Green
                )
            } else {
                null
            }
        }.orEmpty()
    }

    /**
     * Catches every basket adjustment whose type string matches no known FeeType value, so the
     * typed builders and this one never list the same adjustment; known types without a dedicated
     * builder are not shown by either.
     */
    private fun createOtherFeeItems(order: Order): List<SubTotalUiModel?> {
        return order.basketInfo.adjustments
            .filter { fee ->
                FeeType.entries.none { type -> type.value == fee.adjustmentType }
            }.map {
                if (it.price > 0.0) {
                    SubTotalUiModel(
                        TextResource.simple(it.name),
                        formatOrderValueUseCase.formatPrice(it.price)
                    )
                } else {
                    null
                }
            }
    }

    /**
     * A total paid of zero or less means no payment section at all.
     */
    private fun createPaymentInfo(order: Order): PaymentUiModel? {
        val totalItem = order.paymentInfo.totals.totalPaid

        if (totalItem <= 0.0) return null

        // An order counts as paid only when it is no longer in progress and none of its payment
        // items is cash; for example an in-progress card order is not paid yet.
        val isPaid = !(
            orderStatusUtils.isInProgress(order.statusInfo.status) ||
                order.paymentInfo.paymentItems.hasCashPayment()
            )
        val isCharged = !orderStatusUtils.isCancelledOrDeclined(order.statusInfo.status)

        // A cancelled or declined order gets no payment method even if payment items exist.
        val paymentMethod = selectPaymentMethod(order).takeIf { isCharged }
        // Charged orders need a resolved method or the section is dropped; uncharged orders always
        // show the section with the not-charged label and null icon and name.
        return PaymentUiModel(
            title = getPaymentLabel(isPaid, isCharged),
            icon = paymentMethod?.icon,
            name = paymentMethod?.text
        ).takeIf { isCharged && paymentMethod != null || !isCharged }
    }

    /**
     * Because && binds tighter than ||, an item counts as cash either when its type is CASH or
     * when its type is NONE and its method value equals the cash method value.
     */
    private fun List<PaymentItem>.hasCashPayment(): Boolean =
        any { it.paymentType == PaymentType.CASH || it.paymentType == PaymentType.NONE && it.paymentMethod.value == checkout.model.PaymentMethod.CASH.value }

    /**
     * Credit and voucher items are skipped so the shown method is the first real one; with no
     * remaining items the result is null.
     */
    private fun selectPaymentMethod(order: Order): PaymentMethod? =
        order.paymentInfo.paymentItems.filterNot {
            it.paymentMethod.value == checkout.model.PaymentMethod.ACCOUNT_CREDIT.value
                || it.paymentMethod.value == checkout.model.PaymentMethod.VOUCHER.value
        }.firstOrNull()?.let { payment ->
            if (payment.paymentType != PaymentType.NONE) {
                PaymentMethod.OneAppPayment(payment.displayName, payment.paymentType.toPaymentIcon())
            } else {
                // Only a NONE payment type reaches here, where the method decides: card goes
                // through the card-type mapping, Interac shows its method value with the last
                // digits, cash shows the cash entry, and anything else gives null.
                when (payment.paymentMethod) {
                    PaymentMethodType.CARD -> payment.toPaymentMethod()
                    PaymentMethodType.INTERAC -> PaymentMethod.Card(
                        PaymentMethodType.INTERAC.value,
                        payment.formatLastDigits()
                    )

                    PaymentMethodType.CASH -> PaymentMethod.Cash
                    else -> null
                }
            }
        }

    /**
     * The card type is upper-cased before matching, so "visa" and "Visa" both give the Visa entry;
     * an unknown type such as "JCB" falls through the elvis to a plain entry using the original
     * text, and a null card type gives null.
     */
    private fun PaymentItem.toPaymentMethod(): PaymentMethod? =
        cardType?.uppercase()?.let { cardTypeKey ->
            when (cardTypeKey) {
                "VISA" -> PaymentMethod.Visa(
                    formatLastDigits()
                )

                "VISADK" -> PaymentMethod.Card(
                    "VISA/Dankort",
                    formatLastDigits()
                )

                "MC", "MASTERCARD" -> PaymentMethod.Mastercard(
                    formatLastDigits()
                )

                "AMEX" -> PaymentMethod.Amex(
                    formatLastDigits()
                )

                "MAESTRO" -> PaymentMethod.Maestro(
                    formatLastDigits()
                )

                "DK" -> PaymentMethod.Card(
                    "Dankort",
                    formatLastDigits()
                )

                "APPLEPAY" -> PaymentMethod.ApplePay(
                    formatLastDigits()
                )

                "PAYPAL" -> PaymentMethod.Paypal
                "GOOGLEPAY" -> PaymentMethod.GooglePay(formatLastDigits())
                else -> null
            }
        } ?: cardType?.let { PaymentMethod.NoIconPayment(it, formatLastDigits()) }

    /**
     * For digits "4242" this gives "•••• 4242"; missing digits give an empty string, leaving the
     * card label alone.
     */
    private fun PaymentItem.formatLastDigits(): String = lastCardDigits?.let { "•••• $it" }.orEmpty()

    /**
     * Picks the label from the two flags: paid by, to be paid by, or not charged when the order
     * was cancelled or declined regardless of isPaid.
     */
    private fun getPaymentLabel(isPaid: Boolean, isCharged: Boolean): Int =
        if (isCharged && isPaid) {
            StringResources.orders_label_paid_by
        } else if (isCharged && !isPaid) {
            StringResources.orders_label_to_be_paid_by
        } else {
            StringResources.orders_label_not_charged
        }

    /**
     * Pairs each displayable method with its text and optional icon so the payment section can
     * read both without knowing which case it holds.
     */
    private sealed class PaymentMethod(
        val text: TextResource,
        val icon: Icon?
    ) {
        data class ApplePay(val lastDigits: String) : PaymentMethod(
            text = TextResource.formatted(StringResources.payment_type_apple_pay, FormatArgs.StringArg(lastDigits)),
            icon = Icon(DrawableIds.ic_pie_payment_default_apple_pay, true)
        )

        data class Amex(val lastDigits: String) : PaymentMethod(
            text = TextResource.formatted(StringResources.payment_type_amex, FormatArgs.StringArg(lastDigits)),
            icon = Icon(DrawableIds.ic_pie_payment_default_amex, false)
        )

        data class Visa(val lastDigits: String) : PaymentMethod(
            text = TextResource.formatted(StringResources.payment_type_visa, FormatArgs.StringArg(lastDigits)),
            icon = Icon(DrawableIds.ic_pie_payment_default_visa, false)
        )

        data class Maestro(val lastDigits: String) : PaymentMethod(
            text = TextResource.formatted(StringResources.payment_type_maestro, FormatArgs.StringArg(lastDigits)),
            icon = Icon(DrawableIds.ic_pie_payment_default_maestro, false)
        )

        data class GooglePay(val lastDigits: String) :
            PaymentMethod(
                text = TextResource.formatted(StringResources.payment_type_google_pay, FormatArgs.StringArg(lastDigits)),
                icon = Icon(DrawableIds.ic_pie_payment_default_google_pay, false)
            )

        /**
         * Shows the provider's display name as is, with the icon chosen from the payment type,
         * which is null for NONE.
         */
        data class OneAppPayment(val cardText: String, val paymentIcon: Icon?) : PaymentMethod(
            text = TextResource.simple(cardText),
            icon = paymentIcon
        )

        /**
         * Joins label and digits with a space, for example "Dankort •••• 1234"; with no digits the
         * text ends in a trailing space.
         */
        data class Card(val cardText: String, val lastDigits: String) : PaymentMethod(
            text = TextResource.simple("$cardText $lastDigits"),
            icon = Icon(DrawableIds.ic_pie_pay_credit_card_large, true)
        )

        data class Mastercard(val lastDigits: String) : PaymentMethod(
            text = TextResource.formatted(StringResources.payment_type_mastercard, FormatArgs.StringArg(lastDigits)),
            icon = Icon(DrawableIds.ic_pie_payment_default_mastercard, false)
        )

        data object Paypal : PaymentMethod(
            text = TextResource.formatted(StringResources.payment_type_paypal),
            icon = Icon(DrawableIds.ic_pie_payment_default_paypal, false)
        )

        /**
         * Used for unrecognised card types so the raw type still appears, only without an icon.
         */
        data class NoIconPayment(val cardText: String, val lastDigits: String) : PaymentMethod(
            text = TextResource.simple("$cardText $lastDigits"),
            icon = null
        )

        data object Cash : PaymentMethod(
            TextResource.formatted(StringResources.orders_label_paid_by_cash),
            Icon(DrawableIds.ic_pie_pay_cash_large, true)
        )
    }

    /**
     * The when covers every PaymentType case without an else, so adding a new type forces a
     * decision here; NONE alone has no icon.
     */
    private fun PaymentType.toPaymentIcon(): Icon? =
        when (this) {
            PaymentType.PAY_PAL -> Icon(DrawableIds.ic_pie_payment_default_paypal, false)
            PaymentType.PAY_PAL_BRAINTREE -> Icon(DrawableIds.ic_pie_payment_default_braintree_paypal, true)
            PaymentType.SOFORT -> Icon(DrawableIds.ic_pie_payment_default_sofort, false)
            PaymentType.EPS -> Icon(DrawableIds.ic_pie_payment_default_eps, false)
            PaymentType.CREDIT_CARD, PaymentType.HOME_CREDIT_CARD -> Icon(DrawableIds.ic_pie_pay_credit_card_large, true)
            PaymentType.GOOGLE_PAY -> Icon(DrawableIds.ic_pie_payment_default_google_pay, false)
            PaymentType.ACCOUNT_CREDIT -> Icon(DrawableIds.ic_pie_pay_account_credit_large, true)
            PaymentType.VOUCHER -> Icon(DrawableIds.ic_pie_benefits_voucher_large, true)
            PaymentType.APPLE_PAY -> Icon(DrawableIds.ic_pie_payment_default_apple_pay, true)
            PaymentType.HOME_DEBIT_CARD -> Icon(DrawableIds.ic_pie_payment_card_debit_card_home, false)
            PaymentType.CASH -> Icon(DrawableIds.ic_pie_pay_cash_large, true)
            PaymentType.CONECS_BIMPLI -> Icon(DrawableIds.ic_pie_payment_default_bimpli, true)
            PaymentType.CONECS_SODEXO -> Icon(DrawableIds.ic_pie_payment_default_sodexo, false)
            PaymentType.CONECS_UP -> Icon(DrawableIds.ic_pie_payment_card_up, false)
            PaymentType.JET_PAY -> Icon(DrawableIds.ic_pie_payment_card_lanralia, false)
            PaymentType.NONE -> null
        }
}
