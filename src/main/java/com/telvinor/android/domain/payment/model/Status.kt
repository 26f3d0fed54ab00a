/*
 * Availability of a payment method, with optional reason and processing time.
 */
package com.telvinor.android.domain.payment.model

data class Status(
    val isAvailable: Boolean,
    val reason: String?,
    val estimatedProcessingTime: Int?
)
