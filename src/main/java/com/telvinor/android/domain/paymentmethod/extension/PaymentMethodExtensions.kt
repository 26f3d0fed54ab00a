package com.telvinor.android.domain.paymentmethod.extension

/** Every payment method but PayPal opens in a custom tab, as the numeric ids' doesPaymentMethodSupportCustomTabs; here the id is the method's slug. */
fun String.doesPaymentMethodSupportCustomTabs() = this != "paypal"
