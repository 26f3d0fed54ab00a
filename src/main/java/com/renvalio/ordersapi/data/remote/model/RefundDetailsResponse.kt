/*
 * Describes a refund; fields missing from JSON default to UNKNOWN and zero.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RefundDetailsResponse(
    val type: RefundTypeResponse = RefundTypeResponse.UNKNOWN,
    val amount: Double = 0.0
)
