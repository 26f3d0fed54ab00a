package app.nativepay

import app.basket3.Adjustment
import app.payment.PaymentOptionNet
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse

/**
 * Payment options, selected option, applied voucher code and adjustments that make up a payment update.
 */
data class PaymentUpdate(
    val paymentOptions: PaymentOptionsResponse? = null,
    val selectedPaymentOption: PaymentOptionNet? = null,
    val appliedVoucherCode: String = "",
    val adjustments: List<Adjustment>? = null,
    val domainPaymentOptionsOrder: PaymentOptionsOrder? = null,
)
