/*
 * Turns the response to a password-change request into a PasswordChangeResult, passing the
 * verification token and conversation id into every result. Only a 400 has its body read, where a
 * BreachedCredentials error code selects a different result than an invalid token.
 */
package verification.response

import app.auth.social.PasswordChangeResult
import app.crashlog.CrashLogger
import app.experiments.getConversationId
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import model.ErrorResponse
import retrofit2.Response

class CredentialsErrorMapper(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {
    /**
     * Returns null when there is no error body or it is not valid JSON. Only syntax errors are
     * recorded, and reading the body consumes it.
     */
    private fun parseErrorBody(response: Response<Void>): ErrorResponse? {
        return try {
            gson.fromJson(
                response.errorBody()?.string(),
                ErrorResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            crashLogger.recordException(e)
            null
        }
    }

    private fun hasBreachedCredentials(response: Response<Void>): Boolean {
        val errorResponse = parseErrorBody(response) ?: return false
        // A null errors list counts as no match through the == true check.
        return errorResponse.errors?.any { it.code == "BreachedCredentials" } == true
    }

    fun mapResponse(
        response: Response<Void>,
        verificationToken: String
    ): PasswordChangeResult {
        return when (response.code()) {
            204 -> PasswordChangeResult.Success(verificationToken, response.getConversationId())
            // A 400 without the breached code, including one whose body could not be parsed, is
            // treated as an invalid token.
            400 ->
                if (hasBreachedCredentials(response)) {
                    PasswordChangeResult.BreachedCredentials(verificationToken, response.getConversationId())
                } else {
                    PasswordChangeResult.InvalidToken(verificationToken, response.getConversationId())
                }
            else -> PasswordChangeResult.UnknownError(verificationToken, response.getConversationId())
        }
    }
}
