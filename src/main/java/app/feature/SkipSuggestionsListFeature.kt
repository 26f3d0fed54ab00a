/*
 * Exposes the location skip suggestions list flag as an injectable FeatureToggle. A single toggle
 * from the factory answers every call, including isEnabled and observeEnabled.
 */
package app.feature

import javax.inject.Inject

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

class SkipSuggestionsListFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {
	/**
	 * Built once per instance, so repeated reads reuse it.
	 */
	private val delegate = featureFactory.createFeature(
		featureFlag = FeatureFlag.LOCATION_SKIP_SUGGESTIONS_LIST,
		featureKey = "location_skip_suggestions_list"
	)

	override fun getInt(name: String) = delegate.getInt(name)

	override fun getString(name: String) = delegate.getString(name)

	override fun getBoolean(name: String) = delegate.getBoolean(name)

	override fun isEnabled() = delegate.isEnabled()

	override fun observeEnabled() = delegate.observeEnabled()

	companion object
}
