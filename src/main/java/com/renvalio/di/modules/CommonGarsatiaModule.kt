package com.renvalio.di.modules

import android.app.Application

import com.renvalio.di.config.AppComponentConfig

import app.crashlog.CrashLogger

import dagger.Module
import dagger.Provides
import dagger.Reusable

import performance.FirebasePerformanceTimer

import app.preferences.AppPreferences

import garsatia.DefaultGarsatiaProvider
import garsatia.NoOpGarsatiaProvider
import garsatia.GarsatiaProvider

/**
 * Picks the Garsatia provider implementation.
 */
@Module
object CommonGarsatiaModule {
    /**
     * Sample apps and UI tests get a no-op provider, so the real SDK never starts there. Only
     * other builds construct DefaultGarsatiaProvider with the application and its preferences.
     */
    @Provides
    @Reusable
    fun providesGarsatiaProvider(
        application: Application,
        firebasePerformanceTimer: FirebasePerformanceTimer,
        crashLogger: CrashLogger,
        renvaLioPreferences: AppPreferences,
        appComponentConfig: AppComponentConfig,
    ): GarsatiaProvider = if (appComponentConfig.isSampleApp || appComponentConfig.isRunningUiTest) {
        NoOpGarsatiaProvider()
    } else {
        DefaultGarsatiaProvider(
            application,
            firebasePerformanceTimer,
            crashLogger,
            renvaLioPreferences,
        )
    }
}
