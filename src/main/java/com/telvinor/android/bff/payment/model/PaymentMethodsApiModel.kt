/*
 * Gson model pairing the JSON list of payment methods with an integer selected value.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodsApiModel(
    @SerializedName("selected")
    val selected: Int,
    @SerializedName("methods")
    val methods: List<PaymentMethodApiModel>
)
