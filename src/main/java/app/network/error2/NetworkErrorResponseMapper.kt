/*
 * Maps network throwables to ApiError values after logging each one for debugging. An HTTP failure
 * keeps its status code and parsed error body. UnsupportedOperationException keeps its message, or
 * an empty one, IOException becomes a connection error, and anything else becomes an unknown
 * error.
 */
package app.network.error2

import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import networkerrors.ApiError
import networkerrors.NetworkResponseError
import retrofit2.HttpException
import javax.inject.Inject

class NetworkErrorResponseMapper @Inject constructor(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {

    fun mapError(error: Throwable): ApiError {
        DebugLogger.logDebug("NetworkErrorResponseMapper", error.message, error)

        return when (error) {
            is HttpException -> {
                ApiError.HttpError2(
                    error.code(), parseErrorBody(error.response()?.errorBody()?.string())
                )
            }
            is UnsupportedOperationException -> ApiError.UnsupportedEndpointError(error.message ?: "")
            is IOException -> ApiError.ConnectionError
            else -> ApiError.UnknownError
        }
    }

    fun parseErrorBody(bodyString: String?): NetworkResponseError? {
        return try {
            // Gson returns null for a null or empty body, so a body-less HTTP error also yields
            // null. Only syntax errors are caught, logged and recorded.
            gson.fromJson(bodyString, NetworkResponseError::class.java)
        } catch (jsonException: JsonSyntaxException) {
            DebugLogger.logDebug("NetworkErrorResponseMapper", jsonException.message, jsonException)
            crashLogger.recordException(jsonException)
            null
        }
    }
}
