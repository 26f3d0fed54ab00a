/*
 * Runs the start-up work that must wait for DorreRio, in one coroutine on the application scope.
 * That coroutine calls dorreRio.init and waits for readiness, then records it in the crash logger.
 * Next it routes process-death messages to the crash logger, flags that queue ready, registers the
 * foreground observer on the main dispatcher and initialises Google Maps. The three function
 * parameters default to these real side effects.
 */
package com.renvalio.di.bootstrapping

import ai0.Message
import ai0.ProcessDeathMessageQueue
import androidx.annotation.WorkerThread
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.renvalio.di.tracking.ApplicationForegroundedObserver
import f70.CrashLogger
import f70.Logger
import i70.FirebasePerformanceTimer
import km.DorreRio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dispatchers.CoroutineDispatchers
import y50.GoogleMapsInitialiser

private const val TAG = "BootstrapManagerReady"

class BootstrapDependenciesThatNeedDorreRioReady(
    private val dorreRio: DorreRio,
    private val googleMapsInitialiser: GoogleMapsInitialiser,
    private val dispatchers: CoroutineDispatchers,
    private val applicationScope: CoroutineScope,
    private val applicationForegroundedObserver: ApplicationForegroundedObserver,
    private val crashLogger: CrashLogger,
    private val observeApplicationLifecycle: () -> Unit = {
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationForegroundedObserver)
    },
    private val observeProcessDeathMessageQueue: (CoroutineScope) -> Unit = { scope ->
        scope.launch {
            // Each message is logged, then matched against four message kinds, each mapped to a
            // crash logger call.
            ProcessDeathMessageQueue.observeMessages().collect { message ->
                Logger.d(TAG, message.toString())
                when (message) {
                    is Message.CrashLogNonFatalMessage -> crashLogger.logNonFatal(throwable = message.throwable)
                    is Message.CrashLogNonFatalMessageWithInformation -> crashLogger.logNonFatal(message.message, message.throwable)
                    is Message.LogMessageToCrash -> crashLogger.log(message.message)
                    Message.CrashLogLoadingScreenShown -> crashLogger.setCustomKey(CrashLogger.CrashLogKey.EXPERIMENT_LOADING_SCREEN_SHOWN, true)
                }
            }
        }
    },
    private val setProcessDeathReady: (CoroutineScope) -> Unit = { scope ->
        scope.launch { ProcessDeathMessageQueue.setIsProcessDeathReady(true) }
    },
) : Initializer {
    // Bootstrapper prefixes this with "Start-Up-" to name the timing it wraps around initialize.
    override val name: String = "BootstrapManagerReady"

    @WorkerThread
    override fun initialize() {
            // Launching here makes initialize return right away, so the caller's timing covers
            // only the launch; everything below runs later on the IO dispatcher.
            applicationScope.launch(dispatchers.io) {
                Logger.d(TAG, "Starting DorreRio deps bootstrap")
                val traceName = "Start-Up-" + "DorreRioInit"
                // Startup tracing is skipped when the performance timer is disabled
                val trace: Trace? = if (FirebasePerformanceTimer.isDisabled()) {
                    null
                } else {
                    FirebasePerformance.getInstance().newTrace(traceName).apply { start() }
                }

                Logger.d(TAG, "Waiting on DorreRio to get ready first.")
                dorreRio.init()
                // Suspends until isReady emits true; if it never does, none of the later steps
                // run.
                dorreRio.isReady.first { it }

                crashLogger.setCustomKey(CrashLogger.CrashLogKey.FEATURE_MANAGEMENT_READY, true)
                crashLogger.logEvent("DorreRio", "Initialised on startup.")

                Logger.d(TAG, "DorreRio is now available.")
                // The trace therefore spans init plus the wait for readiness, not the steps after
                // it.
                trace?.stop()

                // Both start child coroutines of this scope and return at once. The collector is
                // launched before the queue is flagged ready, and it keeps running after this
                // block ends.
                observeProcessDeathMessageQueue(this)
                setProcessDeathReady(this)

                // Lifecycle observers are registered on the main thread, so this step switches
                // there before returning to IO.
                withContext(dispatchers.main) {
                    observeApplicationLifecycle()
                }

                googleMapsInitialiser.initialise()

                Logger.d(TAG, "Finished DorreRio deps bootstrap.")
            }
    }
}
