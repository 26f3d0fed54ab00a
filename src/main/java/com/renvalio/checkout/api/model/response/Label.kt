/*
 * Serializable response model wrapping a single required text value.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Label(
    val text: String
)
