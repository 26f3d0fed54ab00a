/*
 * Classifies a Throwable into an ApiError variant. Retrofit HTTP failures keep their status code
 * and error body, UnsupportedOperationException and other IOExceptions each get their own type,
 * and everything else is unknown. A missing message or body becomes an empty string.
 */
package app.exclusions3

import javax.inject.Inject
import app.status.ApiError
import java.io.IOException
import retrofit2.HttpException

class ErrorMapper @Inject constructor() {
    fun toError(throwable: Throwable): ApiError = when (throwable) {
        is HttpException -> {
            ApiError.HttpError(
                throwable.message ?: "",
                throwable.code(),
                throwable.response()?.errorBody()?.string() ?: ""
            )
        }

        is UnsupportedOperationException -> {
            ApiError.UnsupportedEndpointError(throwable.message ?: "")
        }

        is IOException -> {
            ApiError.ConnectionError(throwable.message ?: "")
        }

        else -> {
            ApiError.UnknownError(throwable.message ?: "")
        }
    }
}
