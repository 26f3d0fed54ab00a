/*
 * Turns the response to an email lookup into an EmailLookupResult, passing the address and
 * conversation id into every result. 201 is success. Any code other than 201 or 404 is
 * UnknownError. For a 404 the error body is parsed, and only an EmailAddressNotFound code in it
 * marks the address as not found.
 */
package verification.response

import app.auth.social.EmailLookupResult
import app.crashlog.CrashLogger
import app.experiments.getConversationId
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import model.ErrorResponse
import retrofit2.Response

class EmailErrorMapper(
    private val crashLogger: CrashLogger,
    private val gson: Gson
) {
    /**
     * Yields null for a missing or malformed body, recording only JSON syntax failures. The body
     * can be read only once.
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

    private fun hasEmailNotFound(response: Response<Void>): Boolean {
        val errorResponse = parseErrorBody(response) ?: return false
        // Returns false when the body has no errors list or none of the codes match.
        return errorResponse.errors?.any { it.code == "EmailAddressNotFound" } == true
    }

    fun mapResponse(
        response: Response<Void>,
        emailAddress: String
    ): EmailLookupResult {
        return when (response.code()) {
            201 -> EmailLookupResult.Success(emailAddress, response.getConversationId())
            // A bare 404 is not enough. Without the EmailAddressNotFound code in the body, it
            // falls back to UnknownError.
            404 ->
                if (hasEmailNotFound(response)) {
                    EmailLookupResult.EmailNotFound(emailAddress, response.getConversationId())
                } else {
                    EmailLookupResult.UnknownError(emailAddress, response.getConversationId())
                }
            else -> EmailLookupResult.UnknownError(emailAddress, response.getConversationId())
        }
    }
}
