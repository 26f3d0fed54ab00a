/*
 * Gson model of a method's availability, where reason and estimatedProcessingTime are nullable and
 * may be absent.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class StatusApiModel(
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("estimatedProcessingTime")
    val estimatedProcessingTime: Int?
)
