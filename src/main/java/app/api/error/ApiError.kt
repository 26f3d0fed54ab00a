/*
 * Failure cases for API calls: an HTTP status with message and body, an I/O exception, or another
 * throwable.
 */
package app.api.error

sealed class ApiError {
    data class HttpError(val code: Int, val message: String, val body: String) : ApiError()
    data class IOError(val cause: Exception) : ApiError()
    data class UnexpectedCallError(val cause: Throwable) : ApiError()
}
