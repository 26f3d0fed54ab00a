/*
 * Chooses the GarsatiaIdProvider implementation from a feature flag. It gives either a real
 * provider with the timer notifier, crash logger and preferences, or a no-op one.
 */
package app.di4

import android.app.Application
import app.crashlog.CrashLogger
import app.preferences.AppPreferences
import app.timer.TimerNotifier
import dagger.Module
import dagger.Provides
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import app.garsatia.GarsatiaIdProvider
import app.garsatia.GarsatiaIdProvider2
import app.garsatia.NoOpGarsatiaIdProvider

@Module(includes = [CoreModule::class])
object PerformanceModule {

    @Provides
    @AppScope
    fun providePerformanceTracker(
        application: Application,
        performanceLogger: TimerNotifier,
        featureFlagManager: FeatureFlagManager,
        crashLogger: CrashLogger,
        renvaLioPreferences: AppPreferences,
    ): GarsatiaIdProvider {
        // The flag is read when this method runs, so the chosen implementation stays fixed for
        // that binding instance.
        val isGarsatiaEnabled = featureFlagManager.isEnabled(FeatureFlag.GARSATIA)
        return when (isGarsatiaEnabled) {
            true -> GarsatiaIdProvider2(
                application,
                performanceLogger,
                crashLogger,
                renvaLioPreferences,
            )
            false -> NoOpGarsatiaIdProvider()
        }
    }
}
