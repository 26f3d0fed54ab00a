/*
 * Converts a raw outcome result into an Either: success values pass through, and each raw failure
 * kind becomes the matching ApiError.
 */
package app.result.either

import app.api.error.ApiError
import app.api.raw.RawError
import app.api.raw.RawHttpError
import app.api.raw.RawIoError
import app.api.raw.RawUnexpectedCallError
import app.functional2.failure
import app.functional2.success
import app.outcome.Result as Result2
import app.result2.Either

internal fun <T> toResult(either: Result2<out RawError, T>): Either<ApiError, T> = when (either) {
  is Result2.OutcomeSuccess -> either.value.success()
  is Result2.OutcomeFailure -> when (val error = either.value) {
    is RawHttpError -> ApiError.HttpError(error.code, error.message, error.body)
    is RawIoError -> ApiError.IOError(error.cause)
    is RawUnexpectedCallError -> ApiError.UnexpectedCallError(error.cause)
  }.failure()
}
