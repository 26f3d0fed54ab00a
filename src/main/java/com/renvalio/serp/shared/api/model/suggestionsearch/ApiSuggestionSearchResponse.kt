/*
 * Serializable wrapper whose single field carries the ordered list of suggestion terms.
 */
package com.renvalio.serp.shared.api.model.suggestionsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiSuggestionSearchResponse(
    val terms: List<ApiSuggestionTerm>
)
