/*
 * Holds one payment method as Gson reads it from JSON: each property is bound to the key in its
 * SerializedName annotation, and the type, status, order modes, features and icon are nested API
 * models.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

/**
 * statusEndpoint is the only nullable property, so it is the one field the Kotlin type lets be
 * absent; orderModes is read into a Set rather than a list.
 */
data class PaymentMethodApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isRecurring")
    val isRecurring: Boolean,
    @SerializedName("type")
    val type: PaymentTypeApiModel,
    @SerializedName("status")
    val status: StatusApiModel,
    @SerializedName("orderModes")
    val orderModes: Set<OrderModeApiModel>,
    @SerializedName("featureSet")
    val featureSet: FeatureSetApiModel,
    @SerializedName("icon")
    val icon: IconApiModel,
    @SerializedName("statusEndpoint")
    val statusEndpoint: String?
)
