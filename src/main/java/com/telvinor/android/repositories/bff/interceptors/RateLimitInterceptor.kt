package com.telvinor.android.repositories.bff.interceptors

import kotlin.math.min
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to ensures app dose not casue too many Request
 */
class RateLimitInterceptor : InterceptorScope.ApplicationScope(),
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        when {
            // A success passes straight through. Failures other than 429 are returned untouched.
            response.isSuccessful -> return response
            else -> {
                // If it's a 429 check the retry-after header to use during the retry
                if (response.code == 429) {
                    // Get the retry-after value
                    val retryAfter = response.header("Retry-After")
                    var delay = DEFAULT_RETRY_DELAY

                    // If we have a retry delay from the server, update it
                    retryAfter?.apply {
                        // Retry-After is taken as whole seconds, so "5" gives 5000 ms. An HTTP
                        // date or other non-number keeps the 10 s default.
                        try {
                            // Value is in seconds, convert to ms
                            delay = this.toLong() * 1000
                        } catch (ignored: NumberFormatException) {

                        }
                    }

                    // Sleep for the delay, capped at MAX_RETRY_DELAY
                    try {
                        // This blocks the calling thread for at most 30 s, even if the server asks
                        // for longer.
                        Thread.sleep(min(delay, MAX_RETRY_DELAY))
                    } catch (ignored: InterruptedException) {

                    }

                    // The 429 response must be closed before proceed is called again. Only one
                    // retry is made, and its result is returned whatever its status.
                    response.close()

                    // Perform a single retry
                    response = chain.proceed(chain.request().newBuilder().build())
                }
            }
        }
        return response
    }

    companion object {
        private const val DEFAULT_RETRY_DELAY = 10_000L

        private const val MAX_RETRY_DELAY = 30_000L
    }
}
