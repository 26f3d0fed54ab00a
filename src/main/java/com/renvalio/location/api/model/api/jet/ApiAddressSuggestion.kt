/*
 * Serializable address suggestion in which only postcode may be null.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddressSuggestion(
    val description: String,
    val id: String,
    val postcode: String?,
    val type: String,
    val next: String
)
