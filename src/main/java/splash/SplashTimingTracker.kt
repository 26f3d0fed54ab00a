/*
 * Reports splash screen and loading timings to TimerNotifier: each log call sends trackEvent and
 * each end call sends trackEventWithExtras, under a cold or hot event name. The cold flags live in
 * the companion, so every instance in the process shares them.
 */
package splash

import app.timer.TimerNotifier

class SplashTimingTracker(private val performanceLogger: TimerNotifier) {
    companion object {
        // Cleared after the first finished measurement, so later ones are reported as hot
        private var coldStart = true
        /**
         * Kept apart from coldStart, so ending the screen time still leaves loading reported as
         * cold.
         */
        private var coldLoading = true
    }

    fun logScreenTime() {
        val eventName = if (coldStart) {
            "splash_cold_screen_time"
        } else {
            "splash_hot_screen_time"
        }
        performanceLogger.trackEvent(eventName)
    }

    fun logLoadingTime() {
        val eventName = if (coldLoading) {
            "splash_cold_loading_time"
        } else {
            "splash_hot_loading_time"
        }
        performanceLogger.trackEvent(eventName)
    }

    fun endScreenTime() {
        val eventName = if (coldStart) "splash_cold_screen_time"
        else "splash_hot_screen_time"

        performanceLogger.trackEventWithExtras(eventName)

        coldStart = false
    }

    fun endLoadingTime() {
        val eventName = if (coldLoading)
            "splash_cold_loading_time" else
            "splash_hot_loading_time"

        performanceLogger.trackEventWithExtras(eventName)

        coldLoading = false
    }
}
