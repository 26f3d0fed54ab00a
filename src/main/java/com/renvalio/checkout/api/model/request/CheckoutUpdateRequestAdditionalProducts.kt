/*
 * A serializable CheckoutUpdateRequestValue subtype that carries the membership entries for
 * additional products.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateRequestAdditionalProducts(
    val memberships: List<CheckoutUpdateRequestMembership>
) : CheckoutUpdateRequestValue()
