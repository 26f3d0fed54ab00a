package app.crashlog

import app.client.config.FeatureConfiguration
import app.preferences.AppPreferences
import java.util.concurrent.TimeUnit
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 *  Detects a crash loop and deletes app data automatically when the app is in a crash loop.
 *
 */
class CrashLoopDetector(private val preferences: AppPreferences,
                        private val timeProvider: TimeProvider,
                        private val deleteAppDataProvider: DeleteAppDataProvider,
                        private val dorreRio: Lazy<FeatureConfiguration>,
                        private val scope: CoroutineScope) {

    /**
     * Backed by preferences so the value survives the process death that follows a crash.
     */
    private var lastCrashTimestamp: Long
        @Suppress("VisibleForTests")
        get() {
            return preferences.getLastCrashTimestamp()
        }
        set(timestamp) {
            preferences.setLastCrashTimestamp(timestamp)
        }

    private var crashCount: Int
        @Suppress("VisibleForTests")
        get() {
            return preferences.getRecentCrashCount()
        }
        set(count) {
            preferences.setRecentCrashCount(count)
        }

    // Refreshes feature management in the background after the first crash of a series.
    private fun onCrash() {
        // Only the first crash in a series triggers a refresh, so a loop never starts a new
        // refresh on every crash.
        if (crashCount == 1) {
            (scope + Dispatchers.IO).launch {
                dorreRio.get().refresh()
            }
        }
    }

    private fun clearAppData() {
        deleteAppDataProvider()
    }

    /**
     *  Checks if the app is in a crash loop and deletes app data if it is.
     *
     */
    fun deleteAppDataIfLooping() {
        // Five or more crashes, each within five minutes of the previous one, count as a loop.
        if (crashCount >= 5) {
            DebugLogger.logError(TAG, "Crash loop detected! Deleting App Data")
            clearAppData()
        }
    }

    /**
     *  Records a crash, called from the global crash handler.  Increments the count of crashes
     *     less than 5 minutes apart, or resets it back to 1 (includes current crash) if the last
     *     crash was more than 5 minutes ago.  Stores the crash count and last crash timestamp.
     *
     */
    fun logCrash() {
        // If no crash was ever stored and the default timestamp is older than five minutes, this
        // falls to the reset branch and the count becomes 1.
        val timeSinceLastCrash = timeProvider.getCurrentTimeMillis() - lastCrashTimestamp
        // Strictly under 5 minutes (300000 ms); a gap of exactly 300000 ms resets the count.
        if (timeSinceLastCrash < TimeUnit.MINUTES.toMillis(5)) {
            crashCount++
            DebugLogger.logDebug(TAG, "App has now crashed $crashCount times with crash intervals of 5 minutes or less")
        } else {
            DebugLogger.logDebug(TAG, "First crash in over 5 minutes: resetting recent crash count")
            crashCount = 1
        }
        // Reads the clock a second time, so the stored time can be slightly later than the one
        // used for the comparison.
        lastCrashTimestamp = timeProvider.getCurrentTimeMillis()
        // Must run after crashCount is updated, because onCrash checks the new value.
        onCrash()
    }


    companion object {

        private const val TAG = "CrashLoopDetector"
    }
}
