/*
 * Maps any throwable to an ApiError: Retrofit HTTP failures keep their code and message, I/O
 * failures become network errors, anything else is unknown.
 */
package app.freedelivery

import java.io.IOException
import retrofit2.HttpException

fun Throwable.toApiError(): ApiError =
    when (this) {
        is HttpException -> {
            ApiError.HttpError(code(), message())
        }
        is IOException -> {
            ApiError.NetworkError
        }
        else -> {
            ApiError.UnknownError
        }
    }
