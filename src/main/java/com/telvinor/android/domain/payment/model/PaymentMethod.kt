/*
 * Defines the sealed base shared by payment method variants, plus extension functions that query
 * them so callers need no casts. Type checks use is, and variant-only fields are read through safe
 * casts, so a non-matching variant gets false or null instead of an exception.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

sealed class PaymentMethod {
    abstract val id: String
    abstract val slug: String
    abstract val status: Status
    abstract val orderModes: Set<OrderMode>
    abstract val icon: Icon?
}

fun PaymentMethod.isOrderModeSupported(orderMode: OrderMode): Boolean {
    // Checks exact set membership, unlike OrderMode.supports: a method listing only
    // DELIVERY_AND_PICKUP does not match PICKUP.
    return orderModes.contains(orderMode)
}

fun PaymentMethod.isOnlinePaymentMethod(): Boolean = this is OnlinePaymentMethod

fun PaymentMethod.isOfflinePaymentMethod(): Boolean = this is OfflinePaymentMethod

fun PaymentMethod.isGooglePay(): Boolean = this is OnlinePaymentMethod && this.isGooglePay

fun PaymentMethod.isAllowance(): Boolean = this is AllowancePaymentMethod

fun PaymentMethod.isVoucher(): Boolean = this is VoucherPaymentMethod

fun PaymentMethod.supportsRecurringPayment(): Boolean = this is OnlinePaymentMethod && this.supportsRecurringPayment

fun PaymentMethod.subPaymentMethods(): List<SubPaymentMethod>? = (this as? OnlinePaymentMethod)?.subPaymentMethods

fun PaymentMethod.isAmountSelectionEnabled(): Boolean = (this as? OfflinePaymentMethod)?.isAmountSelectionEnabled ?: false

fun PaymentMethod.statusEndpoint(): String? = (this as? OnlinePaymentMethod)?.statusEndpoint
