package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class FeatureSetApiModel(
    @SerializedName("isAmountSelectionEnabled")
    val isAmountSelectionEnabled: Boolean?,
    @SerializedName("subPaymentMethods")
    val subPaymentMethods: List<SubPaymentMethodApiModel>?
)

data class SubPaymentMethodApiModel(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String
)
