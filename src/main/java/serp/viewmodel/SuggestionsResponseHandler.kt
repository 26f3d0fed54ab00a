/*
 * Wraps a SuggestionsResponse in a success Result after logging how many suggestions it holds.
 */
package serp.viewmodel

import app.api.error.ApiError
import app.result.Result as Result2
import app.result.asSuccess
import restaurant.model2.SuggestionsResponse

/**
 * Custom function adapter for suggestions response handling
 */
class SuggestionsResponseHandler(
    private val viewModel: SerpViewModel
) : (SuggestionsResponse) -> Result2<ApiError, SuggestionsResponse> {
    
    override fun invoke(suggestionsResponse: SuggestionsResponse): Result2<ApiError, SuggestionsResponse> {
        // The count is logged before wrapping. An empty list logs 0 and still gives a success
        // result.
        viewModel.suggestionsLogger.logSuggestionCount(suggestionsResponse.suggestions.size)
        return suggestionsResponse.asSuccess()
    }
}
