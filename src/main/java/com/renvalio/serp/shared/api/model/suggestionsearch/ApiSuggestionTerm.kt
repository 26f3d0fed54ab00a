/*
 * Serializable pair of a term string and its category; neither field has a default, so both must
 * be present.
 */
package com.renvalio.serp.shared.api.model.suggestionsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiSuggestionTerm(
    val term: String,
    val classification: SuggestionCategory
)
