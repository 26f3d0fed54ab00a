/*
 * Exposes the experiment impressions flag as an injectable FeatureToggle.
 * SnowplowExperimentTracker reads its isEnabled to decide whether to send experiment-active
 * events.
 */
package app.feature

import javax.inject.Inject
import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

class SnowplowExperimentImpressionsFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {
    /**
     * The arguments are positional: flag constant, then key. All methods forward to this toggle.
     */
    private val delegate = featureFactory.createFeature(
            FeatureFlag.NEW_SNOWPLOW_PIPELINE_EXPERIMENT_IMPRESSIONS,
            "new_snowplow_pipeline_experiment_impressions"
    )

    override fun getInt(name: String) = delegate.getInt(name)

    override fun getString(name: String) = delegate.getString(name)

    override fun getBoolean(name: String) = delegate.getBoolean(name)

    override fun isEnabled() = delegate.isEnabled()

    override fun observeEnabled() = delegate.observeEnabled()

    companion object
}
