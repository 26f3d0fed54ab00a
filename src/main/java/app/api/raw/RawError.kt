package app.api.raw

/**
 * A failed call as the network layer reports it, before it is mapped onto the API error model.
 */
sealed class RawError

data class RawHttpError(val code: Int, val message: String, val body: String) : RawError()

data class RawIoError(val cause: Exception) : RawError()

data class RawUnexpectedCallError(val cause: Throwable) : RawError()
