/*
 * Serializable model with one required id string, so decoding fails without it.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Restaurant(
    val id: String
)
