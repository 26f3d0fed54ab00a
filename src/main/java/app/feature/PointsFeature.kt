/*
 * Forwards each FeatureToggle call to the points flag, which is created once at construction under
 * the key feature_points. Every member is written out by hand rather than through class
 * delegation.
 */
package app.feature

import featureflags.FeatureFlag
import app.flow.BooleanFlow
import javax.inject.Inject

class PointsFeature @Inject constructor(private val factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    private val feature = factory.createFeature(FeatureFlag.POINTS, "feature_points")

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean =
        feature.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = feature.observeEnabled()

    companion object
}
