package app.nativepay

import app.basket3.Basket
import app.consumer.Consumer2
import app.payment.PaymentOptionNet
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse

/**
 * Aggregate of all data needed to perform NativePay flow.
 */
data class NativePayData(
    val consumer: Consumer2? = null,
    val basket: Basket? = null,
    val paymentOptions: PaymentOptionsResponse? = null,
    val selectedPaymentOption: PaymentOptionNet? = null,
    val domainPaymentOptionsOrder: PaymentOptionsOrder? = null,
)
