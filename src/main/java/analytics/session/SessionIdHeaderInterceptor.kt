package analytics.session

import app.analytics2.OptionalTrackingManager
import app.analytics8.SnowplowTrackerFactory
import app.crashlog.logLazily
import javax.inject.Provider as OptionalProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for adding session ID header to the request.
 *
 * This interceptor:
 * - Retrieves the session ID from the Snowplow tracker if available.
 * - Checks if optional tracking is enabled.
 * - Checks if the feature is enabled.
 * - Adds the session ID as a header to the request if conditions are met.
 *
 * @property snowplowFactory Factory to get the Snowplow tracker for obtaining the session ID.
 * @property optionalTrackingManager Provider for the optional tracking manager to check tracking preferences.
 */
class SessionIdHeaderInterceptor(
    private val snowplowFactory: SnowplowTrackerFactory,
    private val optionalTrackingManager: OptionalProvider<OptionalTrackingManager>,
    private val isFeatureEnabled: suspend () -> Boolean,
) : Interceptor, () -> String {

    private val logTag = "SessionIdHeaderInterceptor"

    override fun invoke(): String {
        return logTag
    }

    /**
     * Intercepts the request to add the session ID header if valid.
     *
     * @param chain The interceptor chain.
     * @return The [Response] for the request, with the header added when all conditions are met.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing tracker, session or ID all become an empty string, which skips the header.
        val sessionId = snowplowFactory.getTracker()?.getSession()?.getSessionId().orEmpty()
        if (sessionId.isEmpty()) {
            logLazily { "Session ID is empty" }
            return chain.proceed(chain.request())
        }

        // The cheap, non-suspending checks run first, so the blocking feature lookup runs only
        // when a header may be added.
        if (!optionalTrackingManager.get().adjustEnabled.value) {
            logLazily { "Optional tracking is disabled" }
            return chain.proceed(chain.request())
        }

        // runBlocking holds the OkHttp calling thread until isFeatureEnabled returns, which delays
        // every request that gets this far.
        if (runBlocking { !isFeatureEnabled() }) {
            logLazily { "Feature is disabled" }
            return chain.proceed(chain.request())
        }

        // addHeader appends, so a header of this name already on the request is kept, not
        // replaced.
        val request = chain.request().newBuilder()
            .addHeader(HEADER_NAME, sessionId)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_NAME = "x-jet-analytical-session-id"
    }
}
