/*
 * Turns the response to a reset-flow request into a ResetPasswordResult, passing the verification
 * token and conversation id into every result. On 200 it also passes the reset token from the
 * body. On 404 it reads the error body to tell a missing flow apart from other failures. Any other
 * code is UnknownError.
 */
package verification.response

import app.auth.social.ResetPasswordResult
import app.crashlog.CrashLogger
import app.experiments.getConversationId
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import model.ErrorResponse
import com.renvalio.authorization.api.accounts.model.PasswordResetFlow
import retrofit2.Response

class ResetErrorMapper(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {
    /**
     * Gives null for an absent or malformed error body, recording only JSON syntax errors. Reading
     * consumes the body.
     */
    private fun parseErrorBody(response: Response<PasswordResetFlow>): ErrorResponse? {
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

    private fun hasResetFlowNotFound(response: Response<PasswordResetFlow>): Boolean {
        val errorResponse = parseErrorBody(response) ?: return false
        // Only the ResetFlowNotFound code counts, and a null errors list yields false.
        return errorResponse.errors?.any { it.code == "ResetFlowNotFound" } == true
    }

    fun mapResponse(
        response: Response<PasswordResetFlow>,
        verificationToken: String
    ): ResetPasswordResult {
        return when (response.code()) {
            // A 200 with no body still counts as success, with a null reset token.
            200 -> ResetPasswordResult.Success(verificationToken, response.body()?.resetToken, response.getConversationId())
            // A 404 counts as NotFound only with the ResetFlowNotFound code. Otherwise, including
            // when the body cannot be parsed, it is UnknownError.
            404 ->
                if (hasResetFlowNotFound(response)) {
                    ResetPasswordResult.NotFound(verificationToken, response.getConversationId())
                } else {
                    ResetPasswordResult.UnknownError(verificationToken, response.getConversationId())
                }
            else -> ResetPasswordResult.UnknownError(verificationToken, response.getConversationId())
        }
    }
}
