/*
 * Price adjustment decoded by kotlinx.serialization; all four fields lack defaults, so each is
 * required in the input.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AdjustmentResponse(
    val name: String,
    val adjustmentType: String,
    val description: String,
    val price: Double
)
