/*
 * Turns an ApiError into one log string through a public extension that hands the work to a
 * private formatter.
 */
package app.network.errors

import android.util.Log
import app.api.error.ApiError

/**
 * Formats an [ApiError] into a string representation.
 *
 * @return The formatted [ApiError].
 */
fun ApiError.toLogString(): String = describeNetworkError(this)

/**
 * HTTP errors log code, message and body; IO and unexpected-call errors log their cause's stack
 * trace.
 */
private fun describeNetworkError(networkCallError: ApiError): String = when (networkCallError) {
  is ApiError.HttpError -> "Http error code: ${networkCallError.code}, message: ${networkCallError.message}, body: ${networkCallError.body}"
  is ApiError.IOError -> Log.getStackTraceString(networkCallError.cause)
  is ApiError.UnexpectedCallError -> Log.getStackTraceString(networkCallError.cause)
}
