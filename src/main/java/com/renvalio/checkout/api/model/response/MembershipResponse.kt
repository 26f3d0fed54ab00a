/*
 * Serializable membership record pairing a string id with its StatusResponse status.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MembershipResponse(
    val id: String,
    val status: StatusResponse
)
