/*
 * Exposes the SNOWPLOW_MIGRATION flag, keyed "snowplow_analytics_events", as an injectable
 * FeatureToggle. Every call forwards unchanged to the flag the factory creates.
 */
package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle
import javax.inject.Inject

class SnowplowMigrationFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    private val flag =
        factory.createFeature(FeatureFlag.SNOWPLOW_MIGRATION, "snowplow_analytics_events")

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    override fun isEnabled() = flag.isEnabled()
    override fun observeEnabled() = flag.observeEnabled()
}
