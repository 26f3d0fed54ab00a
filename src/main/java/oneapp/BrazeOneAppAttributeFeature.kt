package oneapp

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Whether the Braze user gets the one_app attribute set to true; everything comes from the
 * braze_one_app_attribute flag.
 */
class BrazeOneAppAttributeFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    private val flag =
        factory.createFeature(FeatureFlag.BRAZE_ONE_APP_ATTRIBUTE, "braze_one_app_attribute")

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    override fun isEnabled() = flag.isEnabled()
    override fun observeEnabled() = flag.observeEnabled()
}
