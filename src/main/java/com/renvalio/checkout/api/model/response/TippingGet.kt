/*
 * Serializable tipping read model whose courier field is required and non-null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TippingGet(
    val courier: CourierGet
)
