/*
 * Serializable holder carrying only the string id of a delivery option membership.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOptionMembership(
    val id: String,
)
