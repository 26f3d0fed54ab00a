package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import javax.inject.Inject

/** The payment step that a placed order leaves to the checkout screen. */
class PaymentStatusUiMapper @Inject constructor() {

    fun mapToUiModel(status: PaymentStatusDomainModel): PaymentStatusUiModel = when (status) {
        is PaymentStatusDomainModel.PaymentCompleted ->
            PaymentStatusUiModel.PaymentCompleted(status.paymentType, status.isRecurring, status.orderNumber)
        is PaymentStatusDomainModel.OnlinePaymentRequired -> PaymentStatusUiModel.OnlinePaymentRequired(
            status.paymentType, status.paymentId, status.paymentUrl, status.externalPayment, status.orderNumber
        )
        is PaymentStatusDomainModel.GooglePayVerificationRequired -> PaymentStatusUiModel.GooglePayVerificationRequired(
            status.paymentId,
            status.googlePayRequestData.run { GooglePayRequestUiModel(token, accountVerified, cardHolderAuthenticated) },
            status.orderNumber
        )
    }
}
