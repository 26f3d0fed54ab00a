/*
 * Attaches Snowplow session ID headers to outgoing OkHttp requests. Each call blocks while it
 * fetches the session through the factory and always sets the essential header. It adds the real
 * ID to all four headers only when that ID is non-empty and optional tracking is on.
 */
package com.renvalio.analytics.network

import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.analytics.snowplowtracker.SnowplowFactory
import kotlinx.coroutines.runBlocking
import logging.log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import dagger.Lazy

/**
 *  Adds the Snowplow session ID headers to each request sent by the components of the SDK's
 *  [okhttp3.OkHttpClient]s. The session ID is only sent when optional tracking is enabled.
 */
class SessionIdHeaderInterceptor(
    private val snowplowFactory: SnowplowFactory,
    private val optionalTrackingManager: Lazy<OptionalTrackingManager>
) : Interceptor, () -> String by { "SessionIdHeaderInterceptor" } {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp thread until the factory returns; a failure or missing
        // session yields an empty ID.
        val sessionId: String = runBlocking {
            snowplowFactory.create()
                .getOrNull()?.session?.sessionId ?: ""
        }

        // The essential header starts as the literal string "null" and keeps it unless the enabled
        // branch replaces it.
        val request = chain.request()
            .newBuilder()
            .essentialSessionHeader("null")

        return if (sessionId.isEmpty()) {
            log { "Session ID is empty" }
            chain.proceed(request.build())
        } else if (optionalTrackingManager.get().isOptionalTrackingEnabled.value) {
            request.essentialSessionHeader(sessionId)
            request.header("x-jet-analytical-session-id", sessionId)
            request.header("x-jet-functional-session-id", sessionId)
            request.header("x-jet-personalised-session-id", sessionId)
            chain.proceed(request.build())
        } else {
            log { "Optional tracking is disabled" }
            chain.proceed(request.build())
        }
    }

    private fun Request.Builder.essentialSessionHeader(sessionId: String) =
        header("x-jet-essential-session-id", sessionId)
}
