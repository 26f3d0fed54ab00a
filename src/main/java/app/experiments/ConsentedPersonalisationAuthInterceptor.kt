/*
 * Adds a bearer JWT to outgoing requests only when the user has accepted all cookies, or when the
 * Retrofit method has a Flagged annotation whose flag is consent-overridden. Requests that already
 * carry Authorization pass through unchanged. Once a request has passed the consent check, a 400
 * response makes it go out once more without Authorization. Both consent checks block the calling
 * OkHttp thread on suspend functions through runBlocking.
 */
package app.experiments

import auth.AuthStateProvider
import kotlinx.coroutines.runBlocking
import cookies.usecase.GetCookiesPreferenceUseCase
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException
import javax.inject.Inject

internal class ConsentedPersonalisationAuthInterceptor @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val headers: Headers = chain.request().headers
        val builder: Request.Builder = chain.request().newBuilder()
        if (headers["Authorization"] != null) {
            return chain.proceed(builder.build())
        }

        // The cookie preference is read on every request that lacks its own Authorization header.
        val personalisationEnabled = runBlocking { getCookiesPreferenceUseCase.areAllCookiesAccepted() }
        if (!personalisationEnabled && !isConsentOverrideEnabled(chain)) {
            return chain.proceed(builder.build())
        }

        val authToken = authStateProvider.getJwt()
        // A null or empty token adds no header, but the request still takes the retry path, so a
        // 400 sends the same request a second time.
        if (!authToken.isNullOrEmpty()) {
            val authHeader = String.format("Bearer %s", authToken)
            builder.addHeader("Authorization", authHeader)
        }

        return retryWithoutAuthorization(chain, builder.build())
    }

    private fun retryWithoutAuthorization(chain: Interceptor.Chain, request: Request): Response {
        var response: Response = chain.proceed(request)
        // The first response is closed before the retry so its connection is released. The retry
        // is rebuilt from chain.request(), the incoming request, so headers added by this
        // interceptor are not carried over.
        if (response.code == 400) {
            response.close()
            response = chain.proceed(
                chain.request()
                    .newBuilder()
                    .removeHeader("Authorization")
                    .build(),
            )
        }
        return response
    }

    private fun isConsentOverrideEnabled(chain: Interceptor.Chain): Boolean {
        // Retrofit tags its requests with an Invocation. Without that tag, or without Flagged on
        // the method, no override applies.
        val invocation = chain.request().tag(Invocation::class.java)
        val method = invocation?.method()
        val flagged = method?.getAnnotation(Flagged::class.java)
        return flagged != null && runBlocking { getCookiesPreferenceUseCase.isConsentOverridden(flagged.flag) }
    }
}
