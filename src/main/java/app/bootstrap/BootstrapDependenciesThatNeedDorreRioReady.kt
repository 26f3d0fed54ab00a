/*
 * Runs a bootstrap step that first waits for the feature configuration held in dorreRio to report
 * ready, then starts the work that depends on it. Everything runs in one coroutine launched on the
 * application scope's IO context. Once `initialise()` has been called and `observeBoolean()` emits
 * true, the step forwards process-death events to the crash logger and marks process-death state
 * ready. It then sets a crash key, registers the foreground observer on the main context and
 * initialises maps. The constructor lambdas hold the default lifecycle and ProcessDeathState
 * wiring and can be replaced through the constructor.
 */
package app.bootstrap

import androidx.lifecycle.ProcessLifecycleOwner
import app.client.config.FeatureConfiguration
import app.crashlog.CrashLogger
import app.crashlog.CrashLogger.CrashKey.EXPERIMENT_LOADING_SCREEN_SHOWN
import app.crashlog.CrashLogger.CrashKey.FEATURE_MANAGEMENT_READY
import app.crashlog.DebugLogger.logInfo
import app.tracking3.ApplicationForegroundedObserver
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import maps.initialiser.GoogleMapsInitialiser
import processdeath.ProcessDeathEvent
import processdeath.ProcessDeathState

private val bootstrapLogTag = LogTag.tag

class BootstrapDependenciesThatNeedDorreRioReady(
    private val dorreRio: FeatureConfiguration,
    private val googleMapsInitialiser: GoogleMapsInitialiser,
    private val dispatchers: CoroutineContexts,
    private val applicationScope: CoroutineScope,
    private val applicationForegroundedObserver: ApplicationForegroundedObserver,
    private val crashLogger: CrashLogger,
    private val observeApplicationLifecycle: () -> Unit = {
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationForegroundedObserver)
    },
    private val observeProcessDeathMessageQueue: (CoroutineScope) -> Unit = { coroutineScope ->
        coroutineScope.launch {
            // Each event is logged, then routed to the matching crash logger call. The collector
            // is a child of the scope it is given, so cancelling that scope stops it.
            ProcessDeathState.eventsFlow.collect {
                logInfo(bootstrapLogTag, it.toString())
                when (it) {
                    is ProcessDeathEvent.Breadcrumb -> crashLogger.logBreadcrumb(content = it.message)
                    is ProcessDeathEvent.CustomKey -> crashLogger.setCustomKey(it.key, it.message)
                    is ProcessDeathEvent.HandledException -> crashLogger.recordException(it.exception)
                    // EmptyEvent is matched by equality rather than `is`, and it records the
                    // loading-screen key as true.
                    ProcessDeathEvent.EmptyEvent -> crashLogger.setCustomKey(EXPERIMENT_LOADING_SCREEN_SHOWN, true)
                }
            }
        }
    },
    private val setProcessDeathReady: (CoroutineScope) -> Unit = { coroutineScope ->
        coroutineScope.launch {
            ProcessDeathState.setReady(true)
        }
    },
) : BootstrapStep {

    // Things that need Feature Management to be available go here.
    override fun execute() {
        // `execute()` returns as soon as this coroutine is launched, and the steps below run
        // asynchronously in the order written.
        applicationScope.launch(dispatchers.ioContext) {
            logInfo(
                bootstrapLogTag,
                "Starting DorreRio deps bootstrap",
            )
            logInfo(
                bootstrapLogTag,
                "Waiting on DorreRio to get ready first.",
            )
            dorreRio.initialise()
            // Suspends until the first true value and skips any false values; if true never
            // arrives, nothing below runs.
            dorreRio.observeBoolean().first { it } // TODO timeout at some point
            logInfo(
                bootstrapLogTag,
                "DorreRio is now available.",
            )
            // With the default lambdas, both calls launch child coroutines of this one, so they
            // run alongside the remaining steps instead of blocking them.
            observeProcessDeathMessageQueue(this)
            setProcessDeathReady(this)
            crashLogger.setCustomKey(FEATURE_MANAGEMENT_READY, true)
            // Lifecycle observers must be added on the main thread, so this switches context; the
            // coroutine resumes on the IO context afterwards.
            withContext(dispatchers.mainContext) {
                observeApplicationLifecycle()
            }
            googleMapsInitialiser.initialise()
            logInfo(
                bootstrapLogTag,
                "Finished DorreRio deps bootstrap.",
            )
        }
    }
}
