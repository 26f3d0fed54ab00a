/*
 * Serializable response model; a missing memberships field decodes as null, not as an empty list.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalProductsResponse(
    val memberships: List<MembershipResponse>? = null,
)
