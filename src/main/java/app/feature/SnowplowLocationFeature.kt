/*
 * Exposes FeatureFlag.LOCATION_SNOWPLOW under the key location_snowplow as an injectable
 * FeatureToggle. Every method forwards to a toggle that the factory builds once at construction.
 */
package app.feature

import javax.inject.Inject

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

class SnowplowLocationFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {
	/**
	 * The return types of the overrides below are inferred from this delegate.
	 */
	private val delegate = featureFactory.createFeature(
		featureFlag = FeatureFlag.LOCATION_SNOWPLOW,
		featureKey = "location_snowplow"
	)

	override fun getInt(name: String) = delegate.getInt(name)

	override fun getString(name: String) = delegate.getString(name)

	override fun getBoolean(name: String) = delegate.getBoolean(name)

	override fun isEnabled() = delegate.isEnabled()

	override fun observeEnabled() = delegate.observeEnabled()

	companion object
}
