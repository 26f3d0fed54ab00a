package com.privomex.freedelivery.api.networking

import kotlinx.serialization.Serializable

@Serializable
data class FreeDeliveryConnectionResponse(
    val connections: List<FreeDeliveryConnection>
)
