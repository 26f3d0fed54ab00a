/*
 * Serializable suggestions response that carries a list of suggestions together with a session
 * string.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAddressSuggestionsResponse(
    @SerialName("data")
    val addresses: List<ApiAddressSuggestion>,
    val session: String
)
