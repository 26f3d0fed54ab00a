/*
 * Lists the kinds of API failure, and only an HTTP error carries a status code and a body.
 */
package app.status

sealed class ApiError {
  data class ConnectionError(val message: String): ApiError()
  data class HttpError(val message: String, val code: Int, val errorBody: String): ApiError()
  data class UnsupportedEndpointError(val message: String): ApiError()
  data class UnknownError(val message: String): ApiError()
}
