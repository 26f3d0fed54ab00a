/*
 * Translates throwables into result types. toErrorType gives some HTTP codes and
 * IllegalArgumentException special markers, while toErrorResult maps by exception class alone.
 */
package app.rewards.mapper

import app.network.result.ApiOutcome
import app.network.result.ResultMarker
import retrofit2.HttpException
import java.io.IOException

fun Throwable.toErrorType(): ResultMarker = when (this) {
    // Domain specific outcomes
    is HttpException -> when (code()) {
        // For example, code 409 gives Finished, while code 500 gives HttpError(500, body text), or
        // an empty string when there is no error body.
        400 -> ResultMarker.Loading
        404 -> ResultMarker.Finished
        409 -> ResultMarker.Finished
        else -> ApiOutcome.HttpError(code(), response()?.errorBody()?.string() ?: "")
    }

    // Low level network failure
    is IOException -> ApiOutcome.Unknown

    // Runtime app specific failure
    is IllegalArgumentException -> ResultMarker.Loading

    // Fall back
    else -> ApiOutcome.NetworkError

}

fun Throwable.toErrorResult(): ApiOutcome = when (this) {
    is HttpException -> ApiOutcome.HttpError(this.code(), response()?.errorBody()?.string() ?: "")

    is IOException -> ApiOutcome.Unknown

    else -> ApiOutcome.NetworkError
}
