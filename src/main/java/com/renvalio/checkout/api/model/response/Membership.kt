/*
 * Serializable membership with availability, plan and benefits.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Membership(
    val available: Boolean,
    @SerialName("benefits")
    val membershipBenefits: List<MembershipBenefit>,
    val id: String,
    val name: String,
    val plan: Plan,
)
