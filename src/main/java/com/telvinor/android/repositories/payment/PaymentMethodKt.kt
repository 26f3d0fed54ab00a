/*
 * Adds Int extensions for payment-code name lookup and a PayPal-only check.
 */
@file:JvmName("PaymentMethodKt")

package com.telvinor.android.repositories.payment

fun Int.getPaymentMethodName() = PaymentMethod.getName(this)

/**
 * This is true for every Int except 18, including -1.
 */
fun Int.doesPaymentMethodSupportCustomTabs() = this != PaymentMethod.PAYMENT_PAYPAL
