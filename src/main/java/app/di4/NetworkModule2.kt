/*
 * Wires crash reporting. A CrashLoopDetector built from stored preferences, time and an app-data
 * deleter feeds the CrashLogger, which also forwards to a Crashlytics logger. When
 * AppComponentConfig reports a UI-test run, both the CrashLogger and the Crashlytics logger are
 * replaced by no-op objects. Dagger still constructs every argument of a provider before the test
 * check runs.
 */
package app.di4

import android.app.Application
import app.crashlog.CrashLogger
import app.crashlog.CrashLoopDetector
import app.crashlog.DeleteAppDataProvider
import app.crashlog.DebugLogger
import app.crashlog.NoOpCrashLogger
import app.crashlog.CrashLoggerImpl
import app.crashlog.TimeProvider
import app.crashlytics.CrashlyticsLogger
import app.crashlytics.FirebaseCrashlyticsLogger
import app.crashlytics.NoOpCrashlyticsLogger
import app.client.config.FeatureConfiguration
import app.preferences.AppPreferences
import appconfig.AppComponentConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import coroutines.AppCoroutineScope
import dagger.Module
import dagger.Lazy
import dagger.Provides
import kirk.logging.Kirk

@Module
class NetworkModule2 {

    @Provides
    fun provideDeleteAppDataProvider(
        application: Application,
    ) = DeleteAppDataProvider(application)

    /**
     * During UI tests NoOpCrashLogger is returned, and the injected Crashlytics logger and loop
     * detector go unused.
     */
    @Provides
    fun provideCrashLogger(
        kirk: Kirk,
        crashlyticsSdk: CrashlyticsLogger,
        crashLoopDetector: CrashLoopDetector,
        appComponentConfig: AppComponentConfig
    ): CrashLogger =
        if (appComponentConfig.isRunningUiTest) NoOpCrashLogger
        else CrashLoggerImpl(kirk, crashlyticsSdk, crashLoopDetector)

    /**
     * FeatureConfiguration arrives as dagger.Lazy, so it is created only when the detector first
     * calls get(), and then cached. The shared AppCoroutineScope object is passed directly rather
     * than injected.
     */
    @Provides
    fun provideCrashLoopDetector(
        preferences: AppPreferences,
        timeProvider: TimeProvider,
        deleteAppDataProvider: DeleteAppDataProvider,
        dorreRio: Lazy<FeatureConfiguration>,
    ) = CrashLoopDetector(
        preferences,
        timeProvider,
        deleteAppDataProvider,
        dorreRio,
        AppCoroutineScope
    )


    /**
     * Outside UI tests, getOrCreate receives the Firebase Crashlytics singleton and the app
     * preferences.
     */
    @Provides
    fun provideCrashlyticsSdk(
        renvaLioPreferences: AppPreferences,
        appComponentConfig: AppComponentConfig
    ): CrashlyticsLogger =
        if (appComponentConfig.isRunningUiTest) NoOpCrashlyticsLogger
        else FirebaseCrashlyticsLogger.getOrCreate(
            FirebaseCrashlytics.getInstance(),
            renvaLioPreferences
        )

    /**
     * The return type is inferred as the type of the DebugLogger object itself.
     */
    @Provides
    fun provideNoOpCrashReporter() = DebugLogger

}
