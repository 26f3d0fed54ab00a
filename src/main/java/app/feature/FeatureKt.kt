package app.feature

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
