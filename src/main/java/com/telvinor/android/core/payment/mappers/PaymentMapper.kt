/*
 * Builds the payment choice for a checkout as a PaymentComposition, made of an optional regular
 * payment method plus an optional voucher and allowance. mapToPaymentComposition prices the
 * basket, returns an empty composition for a zero total, and resolves the restaurant's accepted
 * methods against the known set. It then decides whether a regular method is still needed, using
 * the voucher and allowance amounts computed by isOrderCoveredByVoucherOrAllowance. The private
 * helpers find the voucher and allowance methods by id and wrap the chosen regular method in the
 * right SelectedPaymentMethod variant.
 */
package com.telvinor.android.core.payment.mappers

import com.telvinor.android.core.cart.BasketTools
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.VoucherPaymentMethod
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

class PaymentMapper @Inject constructor() {

    fun mapToPaymentComposition(
        basket: Basket,
        menu: Menu,
        restaurant: Restaurant,
        serverTime: Calendar,
        orderMode: OrderMode,
        paymentMethods: Set<PaymentMethod>,
        deliveryDetails: DeliveryDetails?,
        userSelectedPaymentMethod: PaymentMethod?,
        selectedCashAmount: CashPaymentOption?,
        selectedSubPaymentMethod: SubPaymentMethod?,
        selectedAllowance: Allowance?,
        selectedVoucher: Voucher?
    ): PaymentComposition {

        val orderTotalPrice = BasketTools.calculateOrderSubtotal(
            basket = basket,
            orderMode = orderMode,
            deliveryDetails = deliveryDetails,
            discounts = menu.getDiscounts(serverTime, orderMode),
            plasticBag = menu.plasticBag
        )

        // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not equal
        // ZERO. A free order therefore carries no payment method, voucher or allowance.
        if (orderTotalPrice.compareTo(BigDecimal.ZERO) == 0) {
            return PaymentComposition(null, null, null)
        }

        // Ids are walked in the restaurant's order, and ids with no known method are dropped. This
        // order makes the firstOrNull fallbacks below pick the restaurant's first recognised
        // method.
        val restaurantsPaymentsMethods = restaurant.paymentMethodsIds.mapNotNull { restoPaymentsMethodId ->
            paymentMethods.firstOrNull { it.id == restoPaymentsMethodId }
        }

        val hasOnlinePaymentMethod = restaurantsPaymentsMethods.any { it.isOnlinePaymentMethod() }

        val allowancePaymentMethod = selectedAllowance?.let { getAllowancePaymentMethod(it, paymentMethods) }
        // A selected allowance is kept only when a matching AllowancePaymentMethod exists, and the
        // voucher below follows the same rule.
        val selectedAllowancePaymentMethod = if (selectedAllowance != null && allowancePaymentMethod != null) {
            SelectedAllowance(allowancePaymentMethod, selectedAllowance)
        } else null

        val voucherPaymentMethod = selectedVoucher?.let { getVoucherPaymentMethod(it, paymentMethods) }
        val selectedVoucherPaymentMethod = if (selectedVoucher != null && voucherPaymentMethod != null) {
            SelectedVoucher(voucherPaymentMethod, selectedVoucher)
        } else null

        return if (userSelectedPaymentMethod != null) {
            // A regular method is needed when the restaurant has no online method, or when voucher
            // plus allowance fall short of the total.
            if (!hasOnlinePaymentMethod ||
                !isOrderCoveredByVoucherOrAllowance(selectedVoucher, selectedAllowance, orderTotalPrice)
            ) {
                // With no online method, or nothing applied, any accepted method will do.
                // Otherwise only an online method is picked to pay the rest. The user's choice is
                // kept only if the restaurant lists it, and the restaurant's first matching method
                // is the fallback.
                val regularPaymentMethod = if (!hasOnlinePaymentMethod || (selectedVoucher == null && selectedAllowance == null)) {
                    userSelectedPaymentMethod.takeIf { restaurant.paymentMethodsIds.contains(it.id) }
                        ?: restaurantsPaymentsMethods.firstOrNull()
                } else {
                    userSelectedPaymentMethod.takeIf { it.isOnlinePaymentMethod() && restaurant.paymentMethodsIds.contains(it.id) }
                        ?: restaurantsPaymentsMethods.find { it.isOnlinePaymentMethod() }
                }

                // Throws if the restaurant lists no recognised method, or, in the online case, no
                // online one.
                PaymentComposition(
                    selectedPaymentMethod = regularPaymentMethod?.let {
                        createSelectedPaymentMethod(
                            selectedPaymentMethod = it,
                            selectedSubPaymentMethod = selectedSubPaymentMethod,
                            selectedCashAmount = selectedCashAmount,
                            transactionCost = restaurant.transactionCosts[it.id]
                        )
                    } ?: throw IllegalStateException("could not find a payment method"),
                    selectedAllowance = if (hasOnlinePaymentMethod) selectedAllowancePaymentMethod else null,
                    selectedVoucher = if (hasOnlinePaymentMethod) selectedVoucherPaymentMethod else null
                )
            } else {
                // case where there is at least one online payment method and the order is entirely covered by allowance and/or voucher
                PaymentComposition(
                    selectedAllowance = selectedAllowancePaymentMethod,
                    selectedVoucher = selectedVoucherPaymentMethod
                )
            }
        } else {
            // no payment method was selected by the user
            PaymentComposition(
                selectedAllowance = selectedAllowancePaymentMethod,
                selectedVoucher = selectedVoucherPaymentMethod
            )
        }
    }

    /**
     * Get Voucher payment method from 'paymentMethods'
     */
    private fun getVoucherPaymentMethod(
        voucher: Voucher,
        paymentMethods: Set<PaymentMethod>
    ): VoucherPaymentMethod? {
        // firstOrNull yields a PaymentMethod, so the cast narrows it. The is check means the cast
        // only fails when nothing matched. If several methods share the id, whichever the set
        // yields first wins.
        return paymentMethods.firstOrNull {
            it is VoucherPaymentMethod && (voucher.paymentMethodId == it.id)
        } as? VoucherPaymentMethod
    }

    /**
     * Get Allowance payment method from 'paymentMethods'
     */
    private fun getAllowancePaymentMethod(
        allowance: Allowance,
        paymentMethods: Set<PaymentMethod>
    ): AllowancePaymentMethod? {
        return paymentMethods.firstOrNull {
            it is AllowancePaymentMethod && (allowance.allowancePaymentMethodId == it.id)
        } as? AllowancePaymentMethod
    }

    /**
     * @return true if the order can be paid only by allowance or voucher
     */
    private fun isOrderCoveredByVoucherOrAllowance(
        voucher: Voucher?,
        allowance: Allowance?,
        total: BigDecimal
    ): Boolean {
        // A missing allowance counts as zero.
        val totalAllowance: BigDecimal = allowance?.amount ?: BigDecimal.ZERO
        // A null voucher, or any type other than credit or discount, contributes nothing.
        val totalVoucherAmount: BigDecimal = when (voucher) {
            is CreditVoucher -> {
                voucher.currentCredit
            }
            is DiscountVoucher -> {
                // A percentage takes precedence over a fixed amount. Example: total 20.00 at 25%
                // gives 0.25 × 20.00 = 5.0000, and with an allowance of 15 the sum 20.0000 ≥ 20.00
                // is true.
                if (voucher.discountPercentage > 0) {
                    // scale 2 turns the percentage into a fraction
                    BigDecimal.valueOf(voucher.discountPercentage.toLong(), 2).multiply(total)
                } else voucher.discountAmount
            }
            else -> BigDecimal.ZERO
        }

        // The >= operator uses compareTo, so differing scales from the multiplication do not
        // matter.
        return (totalVoucherAmount.add(totalAllowance) >= total)
    }

    private fun createSelectedPaymentMethod(
        selectedPaymentMethod: PaymentMethod,
        selectedSubPaymentMethod: SubPaymentMethod?,
        selectedCashAmount: CashPaymentOption?,
        transactionCost: TransactionCost?
    ): SelectedPaymentMethod {
        // Amount selection is checked before sub-payment methods, so a method offering both
        // becomes WithCashAmount. With no cash choice it defaults to ExactAmount.
        return if (selectedPaymentMethod.isAmountSelectionEnabled()) {
            SelectedPaymentMethod.WithCashAmount(
                paymentMethod = selectedPaymentMethod,
                transactionCost = transactionCost,
                cashPaymentOption = selectedCashAmount ?: CashPaymentOption.ExactAmount
            )
        } else if (selectedPaymentMethod.subPaymentMethods() != null) {
            // The sub-payment selection may still be null here, so it is not required.
            SelectedPaymentMethod.WithSubPayment(
                paymentMethod = selectedPaymentMethod,
                transactionCost = transactionCost,
                subPaymentMethod = selectedSubPaymentMethod
            )
        } else {
            SelectedPaymentMethod.Regular(selectedPaymentMethod, transactionCost)
        }
    }
}
