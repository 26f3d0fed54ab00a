/*
 * Holds one payment method's identity, type, availability, supported order modes, feature and
 * optional icon and status endpoint.
 */
package com.telvinor.android.data.payment.model

data class PaymentMethodDataModel(
    val id: String,
    val slug: String,
    val supportsRecurringPayment: Boolean,
    val type: PaymentTypeDataModel,
    val status: StatusDataModel,
    val orderModes: Set<OrderModeDataModel> = emptySet(),
    val feature: FeatureDataModel,
    val icon: IconDataModel?,
    val statusEndpoint: String?
)
