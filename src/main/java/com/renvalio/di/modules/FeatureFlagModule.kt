/*
 * Provides feature-flag lookup: a debug flag store is created first, then combined with the
 * country code and with flags loaded from a bundled resource into a FlagPreferenceFactory.
 */
package com.renvalio.di.modules

import android.app.Application
import config.CountryCode
import com.renvalio.configuration.flags.feature.FlagPreferenceFactory
import com.renvalio.configuration.flags.feature.FeatureFlagProvider
import com.renvalio.di.config.JetBuildConfig
import resources.ConfigResources
import featureflags.DebugPreferencesFlagStore
import featureflags.FeatureFlagsLoader

object FeatureFlagModule {
    fun provideFlagPreferenceFactory(
        countryCode: CountryCode,
        application: Application,
        debugPreferencesFlagStore: DebugPreferencesFlagStore
    ): FlagPreferenceFactory {
        return FlagPreferenceFactory(
            countryCode,
            FeatureFlagProvider(FeatureFlagsLoader.load(application.resources, ConfigResources.features)),
            debugPreferencesFlagStore
        )
    }

    fun provideDebugPreferencesFlagStore(
        jetBuildConfig: JetBuildConfig,
        application: Application
    ): DebugPreferencesFlagStore = DebugPreferencesFlagStore.create(jetBuildConfig.isDebug, application)
}
