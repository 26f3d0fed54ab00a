/*
 * Decides whether the country switch is available by combining the app brand with two
 * platform-gated flags, one for Huawei-only devices and one for devices with Google services.
 * isEnabled turns it on for the listed brands when either nested toggle is on, and turns it off
 * for the legacy RenvaLio brands. Each nested class pairs its flag with a
 * ServiceAvailabilityChecker test, and their companion createFeature helpers build the underlying
 * toggles. Value lookups and observeEnabled on the outer class read only the Huawei flag.
 */
package app.feature

import config.Brand2
import config.Brand2.CurrentBrand.CurrentAppBrand
import config.Brand2.CurrentBrand.CurrentCountryBrand
import config.Brand2.LegacyBrand
import config.Brand2.LegacyOnlyBrand
import config.Brand2.UiTest
import featureflags.FeatureFlag
import app.platform.ServiceAvailabilityChecker
import javax.inject.Inject

class BraneNexFeature @Inject constructor(
    private val factory: FeatureToggle.FeatureFlagFactory,
    private val huaweiFeature: HuaweiBraneNexFeature,
    private val playStoreFeature: PlayStoreBraneNexFeature,
    private val publishingPlatform: Brand2
) : FeatureToggle {
    /**
     * getInt, getString, getBoolean and observeEnabled all read the Huawei country switch toggle,
     * so their results skip the brand and service checks that isEnabled applies.
     */
    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    /**
     * With no else branch, this when must cover every Brand2 case, so a new brand won't compile
     * until it is listed here. Example: CurrentCountryBrand.De on a Huawei-only device with the
     * Huawei flag on gives true even if the Play Store flag is off.
     */
    override fun isEnabled(): Boolean = when (publishingPlatform) {
        is LegacyBrand.LegacyCountryBrand.Nl,
        is LegacyBrand.LegacyCountryBrand.At,
        is LegacyBrand.LegacyCountryBrand.De,
        is CurrentAppBrand.RenvaLio,
        is CurrentAppBrand.Menulog,
        is CurrentCountryBrand.At,
        is CurrentCountryBrand.De,
        is CurrentCountryBrand.Nl,
        is UiTest -> huaweiFeature.isEnabled() || playStoreFeature.isEnabled()

        is LegacyBrand.LegacyRenvaLio, is LegacyOnlyBrand.LegacyRenvaLio -> false
    }

    override fun observeEnabled(): kotlinx.coroutines.flow.StateFlow<Boolean> = delegate.observeEnabled()

    /**
     * Set during construction, so it exists before any override is called from outside; it is
     * built with the Huawei companion helper.
     */
    private val delegate: FeatureToggle = HuaweiBraneNexFeature.createFeature(factory)

    class HuaweiBraneNexFeature @Inject constructor(
        private val factory: FeatureToggle.FeatureFlagFactory,
        private val mobileServicesChecker: ServiceAvailabilityChecker
    ) : FeatureToggle {

        override fun getInt(name: String): Int = feature.getInt(name)

        override fun getString(name: String): String = feature.getString(name)

        override fun getBoolean(name: String): Boolean = feature.getBoolean(name)

        // The && skips the flag when the device is not Huawei-only; otherwise a new toggle is
        // created through the factory on each call instead of reusing feature.
        override fun isEnabled(): Boolean =
            mobileServicesChecker.isHuaweiOnly() && createFeature(factory).isEnabled()

        override fun observeEnabled(): kotlinx.coroutines.flow.StateFlow<Boolean> = feature.observeEnabled()

        private val feature: FeatureToggle = createFeature(factory)

        companion object {
            // The outer class also calls this to build its delegate, so both read the same flag
            // and key.
            fun createFeature(factory: FeatureToggle.FeatureFlagFactory): FeatureToggle = factory.createFeature(
                FeatureFlag.COUNTRY_SWITCH_HUAWEI,
                COUNTRY_SWITCH_HUAWEI_FEATURE_FLAG_KEY
            )

            private const val COUNTRY_SWITCH_HUAWEI_FEATURE_FLAG_KEY = "feature_country_switch_huawei"
        }
    }

    class PlayStoreBraneNexFeature @Inject constructor(
        private val factory: FeatureToggle.FeatureFlagFactory,
        private val mobileServicesChecker: ServiceAvailabilityChecker
    ) : FeatureToggle {

        override fun getInt(name: String): Int = feature.getInt(name)

        override fun getString(name: String): String = feature.getString(name)

        override fun getBoolean(name: String): Boolean = feature.getBoolean(name)

        /**
         * Requires Google services to be available and the Play Store flag to be on; like the
         * Huawei variant, it builds a fresh toggle on each call.
         */
        override fun isEnabled(): Boolean =
            mobileServicesChecker.isGoogleAvailable() && createFeature(factory).isEnabled()

        override fun observeEnabled(): kotlinx.coroutines.flow.StateFlow<Boolean> = feature.observeEnabled()

        private val feature: FeatureToggle = createFeature(factory)

        companion object {
            fun createFeature(factory: FeatureToggle.FeatureFlagFactory): FeatureToggle = factory.createFeature(
                FeatureFlag.COUNTRY_SWITCH_PLAY_STORE,
                COUNTRY_SWITCH_PLAY_STORE_FEATURE_FLAG_KEY
            )

            private const val COUNTRY_SWITCH_PLAY_STORE_FEATURE_FLAG_KEY = "feature_country_switch_play_store"
        }
    }
}
