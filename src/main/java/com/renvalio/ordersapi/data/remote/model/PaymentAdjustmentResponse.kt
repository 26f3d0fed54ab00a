package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** A change made to an order's payment after it was placed. */
@Serializable
data class PaymentAdjustmentResponse(
    val adjustmentType: String? = null,
    val reference: String? = null,
    val price: Double = 0.0,
    val description: String? = null,
)
