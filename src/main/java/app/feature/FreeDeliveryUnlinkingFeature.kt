/*
 * Exposes the free-delivery unlinking flag as a FeatureToggle, forwarding all value lookups, the
 * enabled check and the enabled flow to one feature made from the factory.
 */
package app.feature

import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class FreeDeliveryUnlinkingFeature(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    private val feature = featureFactory.createFeature(
        FeatureFlag.FEATURE_FREE_DELIVERY_UNLINKING,
        "feature_free_delivery_unlinking"
    )

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
