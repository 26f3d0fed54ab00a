/*
 * Serializable benefit; code may be null, and restrictedBy defaults to null when absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MembershipBenefit(
    val available: Boolean,
    val code: String?,
    val restrictedBy: List<Restriction>? = null,
    val type: String,
)
