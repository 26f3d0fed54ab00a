package app.network.errors

import android.util.Log
import app.api.error.NetworkError

/**
 * Formats an [NetworkError] into a string representation.
 *
 * @return The formatted [NetworkError].
 */
fun NetworkError.toLogString(): String = describeNetworkError(this)

/**
 * HTTP errors are described by code, message and body; IO and unexpected errors are described by
 * the stack trace of their cause.
 */
private fun describeNetworkError(networkCallError: NetworkError): String = when (networkCallError) {
  is NetworkError.HttpError -> "Http error code: ${networkCallError.code}, message: ${networkCallError.message}, body: ${networkCallError.body}"
  is NetworkError.IoError -> Log.getStackTraceString(networkCallError.cause)
  is NetworkError.UnexpectedCallError -> Log.getStackTraceString(networkCallError.cause)
}
