package com.renvalio.di.modules

import android.app.Application
import config.AppConfiguration
import config.AppInfo
import appconfig.ApplicationInfo
import appconfig.AppInfoFactory
import config.CountryCode
import appconfig.ReleaseTrackUseCase
import com.renvalio.di.config.AppComponentConfig
import utils.SystemTimeProvider
import environment.Environment
import storage.DebugPreferences

internal class ConfigurationModule {

    /**
     * Returns the configuration held by the component config; nothing here builds it.
     */
    fun provideAppConfiguration(config: AppComponentConfig): AppConfiguration {
        return config.appConfiguration
    }

    fun provideAppInfo(application: Application): AppInfo {
        return AppInfo.fromApplication(application)
    }

    fun provideGetReleaseTrack(debugPreferences: DebugPreferences): ReleaseTrackUseCase {
        return ReleaseTrackUseCase(debugPreferences)
    }

    fun provideEnvironments(): Set<Environment> {
        // Provides every defined Environment, in declaration order.
        return Environment.values().toSet()
    }

    fun provideSystemTimeProvider(): SystemTimeProvider {
        return SystemTimeProvider()
    }

    /**
     * The environment and country come from the component config's preferred values, not from
     * device settings.
     */
    fun provideEnvironment(config: AppComponentConfig): Environment {
        return config.preferredEnvironment
    }

    fun provideApplicationInfo(application: Application): ApplicationInfo {
        return AppInfoFactory.create(application)
    }

    fun provideCountryCode(config: AppComponentConfig): CountryCode {
        return config.preferredCountry
    }
}
