/*
 * Runs app startup as a suspending ApplicationInitializer. First, on the main context, it turns on
 * WebView content debugging for debuggable builds. It then refreshes experiments and logs the
 * outcome, waits 500 ms and runs one-time cleanup. Each stage is awaited in turn, so initialize
 * returns only after the delayed cleanup has finished. The cleanup resets the installation tracker
 * on first install, logs device stats and deletes a fixed set of stale files once, recording that
 * in a private preferences flag.
 */
package app.bootstrap

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.webkit.WebView
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.di3.InstallationTracker
import app.experiment.ExperimentManager
import app.result.Result as Result2
import app.result.onSuccess
import coroutines.CoroutineContexts
import kirk.logging.Kirk
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayingBootstrapper(
    private val bootstrapPreferences: InstallationTracker,
    private val kirk: Kirk,
    private val experimentApiManager: ExperimentManager,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts
) : ApplicationInitializer {
    private suspend fun scheduleDelayedBootstrap(context: Context) {
        return withContext(coroutineContexts.unconfinedContext) {
            // The start time is taken before the delay, so the logged figure covers the 500 ms
            // wait plus the cleanup; for example, 500 plus 12 logs 512 ms.
            val t0 = SystemClock.elapsedRealtime()

            delay(500)

            clearLegacyFiles(context)

            val threadName = Thread.currentThread().name
            val elapsed = SystemClock.elapsedRealtime() - t0
            DebugLogger.logInfo(
                LogTag.tag,
                "$threadName delayed bootstrap took $elapsed ms"
            )
        }
    }

    override suspend fun initialize(applicationContext: Context) {
        Kirk.setUiTestRunning(false)

        withContext(coroutineContexts.mainContext) {
            // Masks the debuggable bit out of the application flags; a nonzero result means the
            // build is debuggable.
            val isDebug = (applicationContext.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE) != 0
            if (isDebug) {
                return@withContext WebView.setWebContentsDebuggingEnabled(true)
            }
        }

        val result = experimentApiManager.refreshExperiments()
            .onSuccess { experimentMap ->
                if (experimentMap.isEmpty()) {
                    DebugLogger.logPlain("EXP0 - Currently there are no added Experiments by ExperimentApi")
                } else {
                    DebugLogger.logPlain("EXP0 - Experiments are saved and added to !! Retrofit !! requests")
                }
            }
        // The error branch only logs, and neither branch stops startup, so the delayed cleanup
        // runs either way.
        when (result) {
            is Result2.Error -> {
                DebugLogger.logPlain("EXP0 - There was a problem during saving experiments")
            }
            is Result2.Success -> {
                val map = result.value
                map.keys.forEach { key ->
                    DebugLogger.logPlain("EXP0 - Experiment key found: $key : ${map[key]}")
                }
            }
        }
        scheduleDelayedBootstrap(applicationContext)
    }

    fun clearLegacyFiles(applicationContext: Context) {
        if (bootstrapPreferences.isFirstInstall()) {
            bootstrapPreferences.reset()
        }

        kirk.logDeviceStats()

        // One-time removal of stale map data files, guarded by a preferences flag
        try {
            val deleteFilePrefs = applicationContext
                .getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)

            // The deletes run only while the "fixed_v2" key is absent. The key is written after
            // them, so an exception before that point leaves it unset and the deletes run again on
            // a later start.
            if (!deleteFilePrefs.contains("fixed_v2")) {
                val packageName = applicationContext.packageName

                val zoomTables = File(applicationContext.filesDir, "ZoomTables.data")
                val clientParams = File(applicationContext.filesDir, "SavedClientParameters.data.cs")
                val serverParamsOld = File(applicationContext.filesDir, "DATA_ServerControlledParametersManager.data.$packageName")
                val serverParamsNew = File(applicationContext.filesDir, "DATA_ServerControlledParametersManager.data.v1.$packageName")

                // File.delete returns false for a missing file rather than throwing, so absent
                // files do not break the sequence.
                zoomTables.delete()
                clientParams.delete()
                serverParamsOld.delete()
                serverParamsNew.delete()

                deleteFilePrefs.edit().putBoolean("fixed_v2", true).apply()
            }
        } catch (e: Exception) {
            // Failures are recorded, not rethrown, so startup carries on.
            crashLogger.recordException(e)
        }
    }
}
