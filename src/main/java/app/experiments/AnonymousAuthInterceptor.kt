package app.experiments

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the anonymous client token as a bearer Authorization header when no earlier interceptor or
 * caller set one; a 401 answer drops the stored token, so the next request fetches a new one.
 */
class AnonymousAuthInterceptor(private val clientTokenProvider: ClientTokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        val token = clientTokenProvider.clientToken
        if (token.isNullOrEmpty()) return chain.proceed(request)
        val response = chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer $token").build())
        if (response.code == 401) clientTokenProvider.clear()
        return response
    }
}
