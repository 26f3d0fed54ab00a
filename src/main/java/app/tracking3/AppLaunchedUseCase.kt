/*
 * Runs one-time start-up work on the IO context: it records a fingerprint, refreshes the consumer
 * if someone is logged in, tracks the launch event, then starts the delayed application
 * initializer. The guard flag sits in the companion object, so every instance shares it. Only the
 * first invocation in the process gets past it, and later calls return right after the context
 * switch.
 */
package app.tracking3

import android.app.Application
import app.bootstrap.ApplicationInitializer
import app.consumer.repository.ConsumerRepository
import app.crashlog.DebugLogger
import app.garsatia.GarsatiaIdProvider
import app.result.Result as Result2
import coroutines.CoroutineContexts
import auth.AuthStateProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AppLaunchedUseCase @Inject constructor(
    private val appLaunchEventTracker: AppLaunchEventTracker,
    private val authStateProvider: AuthStateProvider,
    private val consumerRepository: ConsumerRepository,
    private val dispatchers: CoroutineContexts,
    private val garsatiaIdProvider: GarsatiaIdProvider,
    private val delayingApplicationBootStrapper: ApplicationInitializer,
    private val application: Application
) {
    private fun initGarsatia() {
        garsatiaIdProvider.trackFingerprint()
    }

    /**
     * Makes no repository call when logged out. Otherwise it fetches the consumer and only logs
     * whether that worked; both branches discard the returned value.
     */
    private suspend fun updateConsumerStatus() {
        if (!authStateProvider.isLoggedIn()) {
            DebugLogger.logInfo(
                "AppLaunchedUseCase",
                "Cannot update consumer status without a consumer available."
            )
            return
        }

        DebugLogger.logInfo("AppLaunchedUseCase", "Trying to update consumer status... ")
        when (val consumerResult = consumerRepository.getConsumer()) {
            is Result2.Error -> {
                DebugLogger.logError("AppLaunchedUseCase", "Consumer status: ❌")
                consumerResult.value
            }
            is Result2.Success -> {
                DebugLogger.logInfo("AppLaunchedUseCase", "Consumer status: ✅")
                consumerResult.value
            }
        }
    }

    suspend operator fun invoke() {

        withContext(dispatchers.ioContext) {
            // Only the first launch in the process runs the start-up work
            if (!launchStarted.compareAndSet(false, true)) {
                return@withContext
            }
            // Each step finishes before the next begins. The flag is set before these steps run,
            // so if one throws, later invocations still return early and the remaining steps never
            // run in this process.
            initGarsatia()
            updateConsumerStatus()
            appLaunchEventTracker.trackAppLaunchEvent()
            delayingApplicationBootStrapper.initialize(application)
            DebugLogger.logInfo("AppLaunchedUseCase", "Finished")
        }
    }

    companion object {
        val launchStarted = AtomicBoolean(false)
    }
}
