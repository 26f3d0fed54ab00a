/*
 * Reads experiment headers from each response when the EXPERIMENT_API flag is on, and passes every
 * x-je-exp- header's name and value to ExperimentStore along with a shared set of pairs already
 * logged. The set lives in this interceptor. It is cleared only after a quiet period with no
 * responses, which lets the store log those pairs again.
 */
package app.experiments

import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to parse the response header for experimentation metrics
 */
class ExperimentInterceptor(
    isDebugModeOn: Boolean,
    private val currentTime: () -> Long = { System.currentTimeMillis() },
    private val logExperimentAndAddToCacheUseCase: ExperimentStore,
    private val flagManager: FeatureFlagManager,
) : Interceptor {

    // This is how long a quiet spell must last before the cache is dropped: five minutes with
    // debug mode on, 45 minutes otherwise.
    private val invalidationTime: Long =
        if (isDebugModeOn) TimeUnit.MINUTES.toMillis(5) else TimeUnit.MINUTES.toMillis(45)
    // Starts at zero, so the first response always takes the clearing branch, on a cache that is
    // still empty.
    private var cacheExpiryTime: Long = 0L
    // Pairs of experiment name and value that have already been logged, read and written only
    // while holding this set's own monitor.
    private val experimentCache = mutableSetOf<Pair<String, String>>()

    // Clears the cache once it has expired, then moves the expiry forward from now
    private fun updateCacheExpiry() {
        val currentTime = currentTime()
        if (cacheExpiryTime < currentTime) {
            experimentCache.clear()
        }
        // Every response pushes the expiry forward, so the cache clears only after a gap. With 45
        // minutes, responses at 0 and 40 minutes keep it, and the next one at 90 minutes clears
        // it.
        cacheExpiryTime = currentTime + invalidationTime
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The call is made before the flag check, so the request goes out whatever the flag says,
        // and the response is returned unchanged.
        val response = chain.proceed(request)
        if (!flagManager.isEnabled(FeatureFlag.EXPERIMENT_API)) {
            return response
        }

        val headers = response.headers
        // Concurrent calls share this interceptor, so expiry, clearing and the store's reads and
        // writes of the cache all happen under one lock.
        synchronized(experimentCache) {
            updateCacheExpiry()
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.startsWith(EXPERIMENT_HEADER_PREFIX)) {
                    // replace strips every occurrence of the prefix, so x-je-exp-checkout becomes
                    // checkout. The startsWith match is case-sensitive.
                    val experimentName = name.replace(EXPERIMENT_HEADER_PREFIX, "")
                    logExperimentAndAddToCacheUseCase.processResponseExperiments(
                        experimentName, value, experimentCache
                    )
                }
            }
        }
        return response
    }

    companion object {
        private const val EXPERIMENT_HEADER_PREFIX = "x-je-exp-"
    }
}
