package app.consumer.error

/**
 * Why a call to the consumer service failed.
 */
sealed class ConsumerError {
    /** The service answered with the HTTP status [code]. */
    data class ApiError(val code: Int, val message: String) : ConsumerError()

    /** The service could not be reached or its answer could not be read. */
    data class RequestError(val cause: Throwable) : ConsumerError()
}
