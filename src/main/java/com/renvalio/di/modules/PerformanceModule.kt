/*
 * Picks the performance timers behind the app's PerformanceLogger from AppComponentConfig. The
 * provider methods build Firebase, Kibana and Logcat timers. providePerformanceLogger then
 * combines them: UI-test builds get a logger with no timers, sample-app builds get a Logcat-only
 * logger, and all other builds pass the Firebase and Kibana timers through loggerDefinition.
 */
package com.renvalio.di.modules

import com.renvalio.di.config.AppComponentConfig
import kirk.logging.Kirk
import performance.PerformanceLogger
import performancetimers.FirebasePerformanceTimer
import performancetimers.FirebasePerformanceTimerImpl
import performancetimers.KibanaPerformanceTimer
import performancetimers.LogcatPerformanceTimer
import performancetimers.PerformanceTimer

object PerformanceModule {

    // Builds the logger from the production timers; can be replaced from outside
    var loggerDefinition: (List<PerformanceTimer>) -> PerformanceLogger =
        { timers -> PerformanceLogger(timers) }

    fun provideFirebasePerformanceTimer(appComponentConfig: AppComponentConfig): FirebasePerformanceTimer {
        // UI tests and the sample app get the no-op timer, so only other builds create the real
        // Firebase-backed implementation.
        return if (appComponentConfig.isRunningUiTest() || appComponentConfig.isSampleApp()) {
            FirebasePerformanceTimer.noOp()
        } else {
            FirebasePerformanceTimerImpl()
        }
    }

    fun provideKibanaPerformanceLogger(
        kirk: Kirk,
    ) = KibanaPerformanceTimer(kirk)

    fun provideLogcatPerformanceLogger(): LogcatPerformanceTimer {
        return LogcatPerformanceTimer()
    }

    fun providePerformanceLogger(
        firebasePerformanceTimer: FirebasePerformanceTimer,
        kibanaPerformanceTimer: KibanaPerformanceTimer,
        logcatTimer: LogcatPerformanceTimer,
        appComponentConfig: AppComponentConfig,
    ): PerformanceLogger {
        // Branch order matters: a build flagged as both UI test and sample app takes this first
        // branch and gets no timers.
        return when {
            appComponentConfig.isRunningUiTest() -> {
                PerformanceLogger(emptyList())
            }

            appComponentConfig.isSampleApp() -> {
                PerformanceLogger(listOf(LogcatPerformanceTimer()))
            }

            else -> {
                // Only this branch goes through loggerDefinition, so replacing that definition has
                // no effect on UI-test or sample-app builds.
                loggerDefinition(listOf(firebasePerformanceTimer, kibanaPerformanceTimer))
            }
        }
    }
}
