package app.di4

import dagger.Module
import dagger.Provides
import android.app.Application
import android.content.pm.ApplicationInfo
import config.CountryCode
import featureflags.DebugPreferencesFlagStore
import featureflags.FeatureFlagManager
import featureflags.FeatureFlagsStore
import resources.ConfigResources
import featureflags.FeatureFlagsFactory

/**
 * Flag values are read from application resources for the whole ConfigResources.features list, and the
 * manager then resolves them per country code, after the overrides of a debuggable build's feature flags screen.
 */
@Module
object FeatureFlagsModule {
    @Provides
    fun createFeatureFlagsRepository(
        countryCode: CountryCode,
        application: Application,
    ): FeatureFlagManager = FeatureFlagManager(
        countryCode,
        FeatureFlagsStore(
            FeatureFlagsFactory.createFlagValues(
                application.resources,
                ConfigResources.features,
            )
        ),
        DebugPreferencesFlagStore.create(application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0, application),
    )
}
