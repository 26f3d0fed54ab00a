/*
 * Converts one payment-method API model into the data-layer model. id, slug and statusEndpoint are
 * copied unchanged, and isRecurring becomes supportsRecurringPayment. Each nested part goes to its
 * own injected mapper.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.PaymentMethodApiModel
import com.telvinor.android.data.payment.model.PaymentMethodDataModel
import javax.inject.Inject

class PaymentMethodApiMapper @Inject constructor(
    private val paymentTypeApiMapper: PaymentTypeApiMapper,
    private val paymentStatusApiMapper: PaymentStatusApiMapper,
    private val paymentsOrderModeApiMapper: PaymentsOrderModeApiMapper,
    private val paymentsFeatureSetApiMapper: PaymentsFeatureSetApiMapper,
    private val iconApiMapper: IconApiMapper
) {
    fun mapToData(paymentMethodApi: PaymentMethodApiModel): PaymentMethodDataModel {
        return PaymentMethodDataModel(
            id = paymentMethodApi.id,
            slug = paymentMethodApi.slug,
            supportsRecurringPayment = paymentMethodApi.isRecurring,
            type = paymentTypeApiMapper.mapToData(paymentMethodApi.type),
            status = paymentStatusApiMapper.mapToData(paymentMethodApi.status),
            orderModes = paymentMethodApi.orderModes.map { paymentsOrderModeApiMapper.mapToData(it) }.toSet(),
            feature = paymentsFeatureSetApiMapper.mapToData(paymentMethodApi.featureSet),
            icon = iconApiMapper.mapToData(paymentMethodApi.icon),
            statusEndpoint = paymentMethodApi.statusEndpoint
        )
    }
}
