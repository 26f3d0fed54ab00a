/*
 * Maps a login attempt's outcome to an AuthResult: success delegates to createAccessToken, while
 * failures keep the account details and conversation id.
 */
package app.auth.social

import app.auth.UserSessionModule
import auth.AuthResult
import auth.LoginRequest

class AuthenticationResultResolver(private val authenticationServiceClient: UserSessionModule) {

    suspend fun resolve(
        isSuccessful: Boolean,
        responseCode: Int,
        details: LoginRequest.AccountDetails,
        conversationId: String?
    ): AuthResult {
        if (isSuccessful)
            return authenticationServiceClient.createAccessToken(details)

        // Only 400 and 409 mean an existing user or invalid details; any other failure code, such
        // as 500, becomes UnknownError.
        val isUserExistsOrInvalidDetails = (responseCode == 400 || responseCode == 409)

        return if (isUserExistsOrInvalidDetails) {
            AuthResult.UserExistsOrInvalidDetails(details, conversationId)
        } else {
            AuthResult.UnknownError(details, conversationId)
        }
    }
}
