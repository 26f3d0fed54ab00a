/*
 * Maps an ApiError to an error Result for suggestion requests and logs some causes along the way.
 */
package serp.viewmodel

import app.api.error.ApiError
import app.result.Result as Result2
import app.result.asError
import java.util.concurrent.CancellationException
import restaurant.model2.SuggestionsResponse

/**
 * Custom function adapter for error handling
 */
class SerpErrorReporter(
    private val viewModel: SerpViewModel
) : (ApiError) -> Result2<ApiError, SuggestionsResponse> {
    
    override fun invoke(apiError: ApiError): Result2<ApiError, SuggestionsResponse> {
        // Only unexpected call errors are logged, and never those caused by cancellation. Every
        // error, logged or not, is still returned as an error result.
        if (apiError is ApiError.UnexpectedCallError &&
            apiError.cause !is CancellationException) {
            viewModel.logError(apiError.cause)
        }
        return apiError.asError()
    }
}
