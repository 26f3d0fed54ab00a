/*
 * Exposes the assistant HTTP streaming flag as its own FeatureToggle type. It builds one toggle
 * from the factory and forwards every method to it unchanged.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import app.flow.BooleanFlow
import featureflags.FeatureFlag

class AssistantHttpStreamingFeature(featureFactory: FeatureFlagFactory) : FeatureToggle {
    /**
     * Built once per instance, so all five forwarding methods share the same underlying toggle.
     */
    private val delegate = featureFactory.createFeature(
        featureFlag = FeatureFlag.ASSISTANT_HTTP_STREAMING,
        featureKey = "feature_assistant_http_streaming"
    )

    override fun getInt(name: String): Int = delegate.getInt(name)
    override fun getString(name: String): String = delegate.getString(name)
    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)
    override fun isEnabled(): Boolean = delegate.isEnabled()
    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
