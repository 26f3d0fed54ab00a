package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle

/**
 * Thin wrapper: every call delegates unchanged to the TRACKING_MODULE_ENABLED flag under key
 * tracking_module_enabled.
 */
class TrackingModuleFlag(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    private val flag =
        factory.createFeature(FeatureFlag.TRACKING_MODULE_ENABLED, "tracking_module_enabled")

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    override fun isEnabled() = flag.isEnabled()
    override fun observeEnabled() = flag.observeEnabled()

}
