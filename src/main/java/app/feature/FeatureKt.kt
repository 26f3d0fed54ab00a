package app.feature

import app.result.Result
import kotlinx.coroutines.flow.first

/**
 * Waits for the first emission equal to true, then rereads isEnabled. The result can still be
 * false if the state changed in between.
 */
suspend fun <T : FeatureToggle> T.isSafeEnabled(): Boolean {
    // Suspends until the enabled state emits true
    observeEnabled().first { it }
    return isEnabled()
}

/**
 * Runs a query against the feature; an exception it throws comes back as the Error.
 */
inline fun <T : FeatureToggle, R> T.safeQuery(query: T.() -> Result<Throwable, R>): Result<Throwable, R> =
    try {
        query()
    } catch (e: Exception) {
        Result.Error(e)
    }
