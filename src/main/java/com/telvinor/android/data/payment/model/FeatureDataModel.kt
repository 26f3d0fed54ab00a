package com.telvinor.android.data.payment.model

/**
 * Whether a payment method's extra step is available, with its sub-methods (e.g. the iDEAL banks)
 * when it has any.
 */
data class FeatureDataModel(
    val isAvailable: Boolean,
    val subMethods: List<SubPaymentMethodDataModel>?
)
