/*
 * Serializable body holding the memberships list that getMemberships returns.
 */
package com.privomex.freedelivery.api.networking

import kotlinx.serialization.Serializable

@Serializable
data class FreeDeliveryMembershipResponse(
    val memberships: List<FreeDeliveryMembership>
)
