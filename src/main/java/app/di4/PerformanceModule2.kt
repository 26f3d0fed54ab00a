/*
 * Chooses which trace loggers receive performance timings. UI tests get a TimerNotifier with no
 * loggers; other runs get the Firebase and Kibana loggers passed through the mutable factory.
 * Because factory lives on an object, replacing it changes every later call.
 */
package app.di4

import dagger.Module
import dagger.Provides
import app.performance.DebugTraceLogger
import app.performance.FirebaseTraceLogger
import app.performance.KibanaTraceLogger
import app.performance.TraceLogger
import app.timer.TimerNotifier
import appconfig.AppComponentConfig
import kirk.logging.Kirk

@Module
object PerformanceModule2 {

    @Provides
    fun provideFirebasePerformanceTimer() : FirebaseTraceLogger {
        return FirebaseTraceLogger()
    }

    @Provides
    fun provideKibanaPerformanceTimer(kirk: Kirk) = KibanaTraceLogger(kirk)

    @Provides
    fun provideLogcatTimer() = DebugTraceLogger()

    @Provides
    fun providePerformanceTimers(firebasePerformanceTimer: FirebaseTraceLogger,
                                 kibanaPerformanceTimer: KibanaTraceLogger,
                                 logcatTimer: DebugTraceLogger,
                                 appComponentConfig: AppComponentConfig): TimerNotifier {
        return if (appComponentConfig.isRunningUiTest) {
            TimerNotifier(emptyList())
        } else {
            val list = listOf(
                firebasePerformanceTimer,
                kibanaPerformanceTimer
            )

            // Only this branch goes through factory; the UI-test branch builds TimerNotifier
            // directly, so a replaced factory is never used there.
            factory(list)
        }

    }

    // Builds the notifier from the active timers; replaceable
    var factory: (List<TraceLogger>) -> TimerNotifier = {
        TimerNotifier(it)
    }
}
