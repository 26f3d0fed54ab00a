/*
 * A serializable CheckoutUpdateRequestValue subtype that names a single membership by its string
 * id.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateRequestMembership(
    val id: String
) : CheckoutUpdateRequestValue()
