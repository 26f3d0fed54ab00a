package com.telvinor.android.domain.paymentmethod.extension

import com.telvinor.android.repositories.payment.PaymentMethod

/** Every payment method but PayPal opens in a custom tab, as the numeric ids' doesPaymentMethodSupportCustomTabs; here the id is the method's id as text ("18"). */
fun String.doesPaymentMethodSupportCustomTabs() = this != PaymentMethod.PAYMENT_PAYPAL.toString()
