package auth.token

import app.crashlog.CrashLogger
import app.result.Result
import app.result.asError
import app.result.asSuccess
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import session.AuthSession
import javax.inject.Inject

/**
 * Reads the user's details from the claims (the payload, second part) of their access token; a
 * token that cannot be read is logged and returned as the error.
 */
class ParseUserDetailsUseCase @Inject constructor(private val crashLogger: CrashLogger) {

    fun parseUserDetails(authToken: String): Result<Throwable, AuthSession> = try {
        val payload = authToken.split('.').getOrNull(1)?.decodeBase64()?.utf8()
            ?: throw IllegalArgumentException("The token has no readable payload")
        val claims = JSONObject(payload)
        fun text(name: String): String? = claims.optString(name).takeIf { claims.has(name) && it.isNotEmpty() }
        fun flag(name: String): Boolean = claims.optString(name).toBoolean()
        AuthSession(
            userId = text("sub"),
            globalId = text("global_user_id"),
            email = text("email"),
            givenName = text("given_name"),
            firstName = text("first_name") ?: text("given_name"),
            surname = text("family_name"),
            phoneNumber = text("phone_number"),
            dateOfBirth = text("birthdate"),
            tempUser = flag("temp_user"),
            lanraLiaUser = flag("lanralia_user"),
            isAlcoholExcluded = flag("alcohol_excluded"),
        ).asSuccess()
    } catch (e: Exception) {
        crashLogger.recordException(e)
        e.asError()
    }
}
