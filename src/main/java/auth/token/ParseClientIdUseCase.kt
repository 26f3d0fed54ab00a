package auth.token

import app.crashlog.CrashLogger
import app.result.Result
import app.result.asError
import app.result.asSuccess
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import javax.inject.Inject

/**
 * Reads the client id that an access token was issued to from its claims (the payload, second
 * part); a token without one is logged and returned as the error.
 */
class ParseClientIdUseCase @Inject constructor(private val crashLogger: CrashLogger) {

    fun parseClientId(authToken: String): Result<Throwable, String> = try {
        val payload = authToken.split('.').getOrNull(1)?.decodeBase64()?.utf8()
            ?: throw IllegalArgumentException("The token has no readable payload")
        JSONObject(payload).optString("client_id").ifEmpty {
            throw IllegalArgumentException("The token has no client id")
        }.asSuccess()
    } catch (e: Exception) {
        crashLogger.recordException(e)
        e.asError()
    }
}
