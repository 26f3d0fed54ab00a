/*
 * Turns a text query and an optional location into suggestions. When the location is absent or the
 * query is blank, it returns an empty list without calling the API. The caller supplies both the
 * API call and the logging hook, so this function only decides whether to call and maps each
 * returned term to a Suggestion.
 */
package suggestions

import app.api.error.ApiError
import app.functional2.getOrDefault
import app.functional2.isNone
import app.functional2.map
import app.functional2.success
import app.result2.Either
import app.result2.Option
import app.search.model.Location.LatLng
import app.search.model.Tenant
import app.search.model.TextSearchQuery
import restaurant.model2.Suggestion
import restaurant.model2.SuggestionsResponse
import com.renvalio.serp.shared.api.model.suggestionsearch.ApiSuggestionSearchResponse

suspend fun fetchSuggestions(
    textSearchQuery: TextSearchQuery,
    location: Option<LatLng>,
    tenant: Tenant,
    performSuggestionSearchApiCall: suspend (
        tenant: Tenant,
        textSearchQuery: TextSearchQuery,
        location: LatLng
    ) -> Either<ApiError, ApiSuggestionSearchResponse>,
    logNoLatLngWhileFetchingSuggestions: suspend () -> Unit
): Either<ApiError, SuggestionsResponse> {
    // The log runs whenever the location is missing, even if the query is also blank, because this
    // check comes before the blank-query test.
    if (location.isNone()) {
        logNoLatLngWhileFetchingSuggestions()
    }
    return if (location.isNone() || textSearchQuery.isQueryBlank()) {
        SuggestionsResponse(textSearchQuery, emptyList()).success()
    } else {
        // The location is present here, so the fallback is never used.
        performSuggestionSearchApiCall(tenant, textSearchQuery, location.getOrDefault(LatLng(0.0, 0.0)))
            .map { response ->
                SuggestionsResponse(
                    usedTextSearchQuery = textSearchQuery,
                    suggestions = response
                        .terms
                        .map { Suggestion(it.term, it.classification) }
                )
            }
    }
}

/**
 * A query of only whitespace, such as three spaces, trims to an empty string and counts as blank.
 */
private fun TextSearchQuery.isQueryBlank(): Boolean =
    query.trim().isEmpty()
