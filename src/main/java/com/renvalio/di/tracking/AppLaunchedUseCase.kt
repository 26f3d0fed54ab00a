package com.renvalio.di.tracking

import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.renvalio.di.config.JetBuildConfig
import com.renvalio.kirk.Kirk
import f70.e
import f70.that
import fv.GarsatiaIdProvider
import oz.ConsumerRepository
import dispatchers.CoroutineDispatchers
import vn0.AppStateManager
import auth.AuthStateProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AppLaunchedUseCase"

/**
 * Runs the app launch tasks when the app is launched (but at most once).
 */
class AppLaunchedUseCase internal constructor(
    private val appLaunchEventTracker: AppLaunchEventTracker,
    private val authStateProvider: AuthStateProvider,
    private val consumerRepository: ConsumerRepository,
    private val dispatchers: CoroutineDispatchers,
    private val garsatiaIdProvider: GarsatiaIdProvider,
    private val kirk: Kirk,
    private val appStateManager: AppStateManager,
    private val enableWebViewDebug: suspend () -> Unit
) {
    /**
     * The internal constructor takes the WebView step as a lambda so it can be replaced.
     */
    constructor(
        appLaunchEventTracker: AppLaunchEventTracker,
        authStateProvider: AuthStateProvider,
        consumerRepository: ConsumerRepository,
        dispatchers: CoroutineDispatchers,
        garsatiaIdProvider: GarsatiaIdProvider,
        kirk: Kirk,
        jetBuildConfig: JetBuildConfig,
        appStateManager: AppStateManager,
    ) : this(
        appLaunchEventTracker = appLaunchEventTracker,
        authStateProvider = authStateProvider,
        consumerRepository = consumerRepository,
        dispatchers = dispatchers,
        garsatiaIdProvider = garsatiaIdProvider,
        kirk = kirk,
        appStateManager = appStateManager,
        enableWebViewDebug = {
            when {
                // setWebContentsDebuggingEnabled is called on the main dispatcher, and only for
                // debug builds; release builds leave the lambda doing nothing.
                jetBuildConfig.isDebug() -> withContext(dispatchers.main) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
            }
        }
    )

    private fun trackFingerprint() {
        garsatiaIdProvider.collectFingerprint()
    }

    private suspend fun updateConsumerStatus() {
        // A logged-out user skips the refresh entirely. The launch event is still tracked
        // afterwards.
        if (!authStateProvider.isLoggedIn()) {
            that(TAG, "Cannot update consumer status without a consumer available.")
            return
        }

        that(TAG, "Trying to update consumer status... ")

        consumerRepository.refreshConsumer().fold(
            success = {
                that(TAG, "Consumer status: ✅")
            },
            error = {
                e(TAG, "Consumer status: ❌")
            }
        )
    }

    /**
     * The once-only guard is the companion flag, so it holds across every instance in the process,
     * not per instance. The whole body runs on the io dispatcher; a second call returns at once
     * without waiting for the first run to finish.
     */
    suspend operator fun invoke() = withContext(dispatchers.io) {
        // Only meant to be called once
        if (flag.compareAndSet(false, true)) {
            // The launch tasks run concurrently.
            coroutineScope {
                launch { appStateManager.initialize() }
                launch { trackFingerprint() }
                launch {
                    // Refreshing the consumer comes before the launch event inside one coroutine,
                    // so the event is tracked only after the refresh has completed, whether it
                    // succeeded or failed.
                    updateConsumerStatus()
                    appLaunchEventTracker.trackAppLaunchEvent()
                }
                launch {
                    kirk.logDeviceStats()
                }
                launch { enableWebViewDebug() }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and never reset here, so tests that call invoke more than once
         * need to set it back to false in between.
         */
        @VisibleForTesting
        val flag = AtomicBoolean(false)
    }
}
