/*
 * Serializable model whose memberships list becomes null when the field is missing from the input.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalProducts(
    val memberships: List<Membership>? = null,
)
