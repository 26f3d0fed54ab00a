/*
 * Closed set of failures: HTTP status, network, unknown, or unknown/inactive partner.
 */
package app.freedelivery

sealed interface ApiError {
    data class HttpError(val code: Int, val description: String) : ApiError

    data object NetworkError : ApiError

    data object UnknownError : ApiError

    data object UnknownOrNotActivePartner : ApiError
}
