package app.experiments

import auth.AuthStateProvider
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A request whose service method carries "Requires-User-Auth: true" is sent with the signed-in user's
 * token (the marker header itself is not sent). Otherwise adds the anonymous client token as a bearer
 * Authorization header when no earlier interceptor or caller set one; a 401 answer to the client token
 * drops the stored token, so the next request fetches a new one.
 */
class AnonymousAuthInterceptor(
    private val clientTokenProvider: ClientTokenProvider,
    private val authStateProvider: Lazy<AuthStateProvider>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The help API's services mark the same need as "Requires-Bearer-Token: true".
        val requiresUserAuth = (chain.request().header("Requires-User-Auth") ?: chain.request().header("Requires-Bearer-Token")).toBoolean()
        val request = chain.request().newBuilder().removeHeader("Requires-User-Auth").removeHeader("Requires-Bearer-Token").build()
        if (request.header("Authorization") != null) return chain.proceed(request)
        val jwt = if (requiresUserAuth) authStateProvider.get().getJwt() else null
        if (!jwt.isNullOrEmpty()) return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer $jwt").build())
        val token = clientTokenProvider.clientToken
        if (token.isNullOrEmpty()) return chain.proceed(request)
        val response = chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer $token").build())
        if (response.code == 401) clientTokenProvider.clear()
        return response
    }
}
