package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** One stop on a courier's route; the coordinates may be missing. */
@Serializable
data class OrderRouteActivityResponse(
    val eventType: String,
    val index: Int,
    val isEventForRequestedOrder: Boolean = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
