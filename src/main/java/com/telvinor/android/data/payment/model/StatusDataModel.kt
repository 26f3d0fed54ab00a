/*
 * Describes whether a payment method can be used, with an optional reason and estimated processing
 * time.
 */
package com.telvinor.android.data.payment.model

data class StatusDataModel(
    val isAvailable: Boolean,
    val reason: String?,
    val estimatedProcessingTime: Int?
)
