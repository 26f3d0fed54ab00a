package com.telvinor.android.data.payment.model

/**
 * A payment method's features: whether the amount to pay with can be chosen (e.g. cash) and its
 * sub-methods (e.g. the iDEAL banks) when it has any.
 */
data class FeatureDataModel(
    val isAmountSelectionEnabled: Boolean,
    val subPaymentMethods: List<SubPaymentMethodDataModel>?
)
