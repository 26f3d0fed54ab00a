package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Support is decided only by membership in orderModes; an empty set supports no order mode.
 */
fun PaymentMethod.isOrderModeSupported(orderMode: OrderMode): Boolean {
    return orderModes.contains(orderMode)
}

fun PaymentMethod.isOnlinePaymentMethod(): Boolean = this is OnlinePaymentMethod

fun PaymentMethod.isOfflinePaymentMethod(): Boolean = this is OfflinePaymentMethod

/**
 * Google Pay is a flag on an online method, so any other kind of method is never Google Pay.
 */
fun PaymentMethod.isGooglePay(): Boolean = this is OnlinePaymentMethod && this.isGooglePay

fun PaymentMethod.isAllowance(): Boolean = this is AllowancePaymentMethod

fun PaymentMethod.isVoucher(): Boolean = this is VoucherPaymentMethod

fun PaymentMethod.supportsRecurringPayment(): Boolean = this is OnlinePaymentMethod && this.supportsRecurringPayment

/**
 * Null means the method is not online, which differs from an online method with an empty list.
 */
fun PaymentMethod.subPaymentMethods(): List<SubPaymentMethod>? = (this as? OnlinePaymentMethod)?.subPaymentMethods

/**
 * Non-offline methods report false rather than null.
 */
fun PaymentMethod.isAmountSelectionEnabled(): Boolean = (this as? OfflinePaymentMethod)?.isAmountSelectionEnabled ?: false

fun PaymentMethod.statusEndpoint(): String? = (this as? OnlinePaymentMethod)?.statusEndpoint
