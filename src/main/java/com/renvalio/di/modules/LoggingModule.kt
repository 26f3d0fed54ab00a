package com.renvalio.di.modules

import android.app.Application
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.kirk.Kirk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlog.CrashLogger
import logging.CrashLoopDetector
import logging.DeleteAppDataProvider
import logging.KirkCrashLogger
import logging.Logger2
import logging.NoOpCrashLogger
import logging.TimeProvider
import crashlytics.CrashlyticsSdk
import crashlytics.FirebaseCrashlyticsSdk
import crashlytics.NoOpCrashlyticsSdk
import dorrerio.DorreRio
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import app.preferences.AppPreferences

class LoggingModule {
    fun providesLogger(): Logger2 {
        return Logger2
    }

    /**
     * Skips FirebaseCrashlytics.getInstance() entirely for UI tests and the sample app, so those
     * builds never touch Firebase here.
     */
    fun providesCrashlyticsSdk(
        renvaLioPreferences: AppPreferences,
        appComponentConfig: AppComponentConfig,
    ): CrashlyticsSdk {
        return if (appComponentConfig.isRunningUiTest() || appComponentConfig.isSampleApp()) {
            NoOpCrashlyticsSdk
        } else {
            FirebaseCrashlyticsSdk.create(
                FirebaseCrashlytics.getInstance(),
                renvaLioPreferences,
            )
        }
    }

    /**
     * UI tests and the sample app get NoOpCrashLogger, so no crash reports leave those builds. The
     * same condition gates providesCrashlyticsSdk, and the two should be changed together.
     */
    fun providesCrashLogger(
        kirk: Kirk,
        crashlyticsSdk: CrashlyticsSdk,
        crashLoopDetector: CrashLoopDetector,
        appComponentConfig: AppComponentConfig,
        @ApplicationCoroutineScope scope: CoroutineScope,
    ): CrashLogger {
        return if (appComponentConfig.isRunningUiTest() || appComponentConfig.isSampleApp()) {
            NoOpCrashLogger
        } else {
            KirkCrashLogger(kirk, crashlyticsSdk, crashLoopDetector, scope)
        }
    }

    /**
     * Built from the Application, not an Activity context, so the provider can outlive any screen.
     */
    fun providesAppDeleteDataProvider(application: Application): DeleteAppDataProvider =
        DeleteAppDataProvider(application)

    /**
     * CrashLoopDetector and CrashLogger depend on each other: KirkCrashLogger takes the detector,
     * so the detector receives the logger and feature management as Lazy to break the cycle. Do
     * not resolve either eagerly in this method.
     */
    fun providesCrashLoopDetector(
        preferences: AppPreferences,
        timeProvider: TimeProvider,
        deleteAppDataProvider: DeleteAppDataProvider,
        dorreRio: Lazy<DorreRio>,
        crashLogger: Lazy<CrashLogger>,
        @ApplicationCoroutineScope scope: CoroutineScope,
    ): CrashLoopDetector {
        return CrashLoopDetector(
            preferences,
            timeProvider,
            deleteAppDataProvider,
            dorreRio,
            crashLogger,
            scope,
        )
    }
}
