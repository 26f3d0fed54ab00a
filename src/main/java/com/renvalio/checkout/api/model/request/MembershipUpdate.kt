/*
 * Serializable request body with one required string id; decoding fails if the id is absent.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
internal data class MembershipUpdate(
    val id: String,
)
