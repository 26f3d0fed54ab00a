/*
 * Implements AuthenticationService with no backend: every token request at once returns a Retrofit
 * error response with status 403 and a plain text body naming this class, and sends nothing over
 * the network.
 */
package app.auth

import authorization2.AuthorizationResponse
import com.renvalio.authorization.api.authentication.AuthenticationService
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

object NoOpAuthenticationService : AuthenticationService {

    override suspend fun createAccessToken(
        authorizationHeader: String,
        grantTypeHeader: String,
        recaptchaAnswerHeader: String,
        fields: Map<String, String>
    ): Response<AuthorizationResponse> {
        // The error is returned rather than thrown, so callers get an unsuccessful Response to
        // inspect instead of an exception to catch.
        return Response.error(
            403,
            "Method not implemented: NoOpAuthenticationService".toResponseBody()
        )
    }

}
