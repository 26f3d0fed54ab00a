/*
 * Exposes the SNOWPLOW flag as an injectable FeatureToggle. Every call forwards unchanged to the
 * flag the factory creates under the key "snowplow", with no logic added.
 */
package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle
import javax.inject.Inject

class SnowplowFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    private val flag =
        factory.createFeature(FeatureFlag.SNOWPLOW, "snowplow")

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    override fun isEnabled() = flag.isEnabled()
    override fun observeEnabled() = flag.observeEnabled()
}
