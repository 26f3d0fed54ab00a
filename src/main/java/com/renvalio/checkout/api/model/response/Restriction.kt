/*
 * Serializable restriction record: a required type plus optional display text and optional minimum
 * and maximum amounts.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Restriction(
    val displayText: String?,
    val maximumAmount: Int?,
    val minimumAmount: Int?,
    val type: String
)
