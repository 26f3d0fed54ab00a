package flaginjection

import app.di3.AppComponent
import com.renvalio.configuration.flags.feature.FlagPreferencesFragment
import featureflags.FeatureFlagPreferences
import featureflags.FeatureFlagsFactory
import resources.ConfigResources

/**
 * The feature flag screen's graph: the flag preferences for the app's country over the flag values the app
 * ships with (as FeatureFlagsModule reads them).
 */
class FlagComponent private constructor(private val appComponent: AppComponent) {

    class Builder {
        private var appComponent: AppComponent? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        fun build(): FlagComponent = FlagComponent(checkNotNull(appComponent) { "AppComponent must be set" })
    }

    fun inject(fragment: FlagPreferencesFragment) {
        fragment.flagPreferenceFactory = FeatureFlagPreferences(
            appComponent.countryCode(),
            FeatureFlagsFactory.createFlagValues(fragment.activity.resources, ConfigResources.features),
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
