/*
 * Network call outcomes: unknown, HTTP error with code and body, or network error.
 */
package app.network.result

sealed class ApiOutcome : ResultMarker {
    object Unknown : ApiOutcome()
    data class HttpError(val code: Int, val errorBody: String) : ApiOutcome()
    object NetworkError : ApiOutcome()
}
