/*
 * Holds the list of MembershipUpdate entries for an additional-products update as a serializable
 * model.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalProductsUpdate (
    val memberships : List<MembershipUpdate>
)
