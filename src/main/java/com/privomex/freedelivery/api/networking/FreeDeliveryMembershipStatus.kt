package com.privomex.freedelivery.api.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a membership is in use or was cancelled.
 */
@Serializable
enum class FreeDeliveryMembershipStatus {
    @SerialName("active")
    ACTIVE,

    @SerialName("cancelled")
    CANCELLED
}
