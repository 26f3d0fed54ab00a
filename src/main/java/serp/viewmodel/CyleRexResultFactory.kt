/*
 * Builds a SuggestionsState from a query, a suggestions result holding either an ApiError or a
 * SuggestionsResponse, and a flag. Being a function object, it can be passed wherever a
 * three-argument builder is expected.
 */
package serp.viewmodel

import app.api.error.ApiError
import app.carousel.model.SuggestionsState
import app.result.Result as Result2
import restaurant.model2.SuggestionsResponse

/**
 * Custom supplier for dish search results
 */
object CyleRexResultFactory : (String, Result2<ApiError, SuggestionsResponse>, Boolean) -> SuggestionsState {
    
    fun create(
        cyleRexQuery: String,
        suggestionResult: Result2<ApiError, SuggestionsResponse>,
        numberOfItemClicked: Boolean
    ): SuggestionsState {
        return SuggestionsState(cyleRexQuery, suggestionResult, numberOfItemClicked)
    }
    
    override fun invoke(
        cyleRexQuery: String,
        suggestionResult: Result2<ApiError, SuggestionsResponse>,
        numberOfItemClicked: Boolean
    ): SuggestionsState {
        // invoke only forwards to create, so both entry points always give the same state.
        return create(cyleRexQuery, suggestionResult, numberOfItemClicked)
    }
}
