/*
 * Serializable reason record: a required type string plus optional display text and order value.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Reasons(
    val type: String,
    val displayText: String?,
    val orderValue: OrderValue?
)
