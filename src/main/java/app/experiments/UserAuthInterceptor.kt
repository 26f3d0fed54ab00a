package app.experiments

import auth.AuthStateProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token as a bearer Authorization header, unless the caller set one.
 */
class UserAuthInterceptor(private val authStateProvider: AuthStateProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val jwt = authStateProvider.getJwt()
        if (request.header("Authorization") != null || jwt.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer $jwt").build())
    }
}
