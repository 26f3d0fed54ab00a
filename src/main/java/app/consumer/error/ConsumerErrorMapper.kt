package app.consumer.error

import retrofit2.HttpException

/**
 * Turns a failure of the consumer client into a [ConsumerError].
 */
object ConsumerErrorMapper {
    fun map(error: Throwable): ConsumerError =
        if (error is HttpException) ConsumerError.ApiError(error.code(), error.message())
        else ConsumerError.RequestError(error)
}
