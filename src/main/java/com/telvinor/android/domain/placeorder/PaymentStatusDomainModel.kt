package com.telvinor.android.domain.placeorder

import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel

/** What is left to do for the payment of a placed order. */
sealed class PaymentStatusDomainModel {
    abstract val orderNumber: String

    /** Nothing: the order is paid, or paid on delivery. */
    data class PaymentCompleted(
        val paymentType: String,
        val isRecurring: Boolean,
        override val orderNumber: String
    ) : PaymentStatusDomainModel()

    /** The payment is to be made at [paymentUrl], in an external browser when [externalPayment]. */
    data class OnlinePaymentRequired(
        val paymentType: String,
        val paymentId: String,
        val paymentUrl: String,
        val externalPayment: Boolean,
        override val orderNumber: String
    ) : PaymentStatusDomainModel()

    /** The Google Pay payment is to be verified with [googlePayRequestData]. */
    data class GooglePayVerificationRequired(
        val paymentId: String,
        val googlePayRequestData: GooglePayRequestDomainModel,
        override val orderNumber: String
    ) : PaymentStatusDomainModel()
}
