/*
 * Serializable order value holding a single required integer minimum.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderValue(
    val minimum: Int
)
