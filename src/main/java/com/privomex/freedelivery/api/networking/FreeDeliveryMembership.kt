/*
 * Serializable membership pairing a free delivery plan with its status.
 */
package com.privomex.freedelivery.api.networking

import kotlinx.serialization.Serializable

@Serializable
data class FreeDeliveryMembership(
    val plan: FreeDeliveryPlan,
    val status: FreeDeliveryMembershipStatus
)
