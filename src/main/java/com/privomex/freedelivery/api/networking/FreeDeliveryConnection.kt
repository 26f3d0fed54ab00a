package com.privomex.freedelivery.api.networking

import kotlinx.serialization.Serializable

/**
 * One partner the user's account is connected to, with the connection's status ("active" when in use).
 */
@Serializable
data class FreeDeliveryConnection(
    val partnerId: String,
    val status: String
)
