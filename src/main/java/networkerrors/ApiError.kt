package networkerrors

/** What went wrong with an API call, as [app.network.error2.NetworkErrorResponseMapper] classifies it. */
sealed class ApiError {
    /** The server answered with an error status; [errorBody] is its parsed error body, if any. */
    data class HttpError2(val code: Int, val errorBody: NetworkResponseError?) : ApiError()

    /** The endpoint is not offered (for this market or build). */
    data class UnsupportedEndpointError(val message: String) : ApiError()

    /** The request did not reach the server or its answer did not come back. */
    object ConnectionError : ApiError()

    /** Any other failure. */
    object UnknownError : ApiError()

    /** The server answered with an error status and a body of its own, parsed into [value]. */
    data class CustomError(val value: Any?) : ApiError()
}
