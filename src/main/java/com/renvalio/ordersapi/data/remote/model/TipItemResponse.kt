package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** The tip on an order: its label, the chosen value and the amount paid. */
@Serializable
data class TipItemResponse(
    val name: String? = null,
    val value: Double = 0.0,
    val amount: Double = 0.0,
)
