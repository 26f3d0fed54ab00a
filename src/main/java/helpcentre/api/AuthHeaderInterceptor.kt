/*
 * Turns a marker header into authentication: requests flagged with Requires-Bearer-Token lose the
 * marker and gain an Authorization header built from the provider's current access token, while
 * unflagged requests pass through unchanged.
 */
package helpcentre.api

import auth.AuthStateProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val authStateProvider: AuthStateProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val requiresAuth = chain.request().headers()["Requires-Bearer-Token"] != null
        if (requiresAuth) {
            // Remove custom header
            requestBuilder.removeHeader("Requires-Bearer-Token")
            val accessToken = authStateProvider.accessToken()
            // A null or empty token still strips the marker, so the request is sent without any
            // Authorization header.
            if (!accessToken.isNullOrEmpty()) {
                val authHeader = String.format("Bearer %s", accessToken)
                requestBuilder.header("Authorization", authHeader)
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
