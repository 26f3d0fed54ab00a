/*
 * Exposes the flag that forces dark mode on web views as a FeatureToggle. All five methods forward
 * to a toggle the factory builds once at construction, and their return types are inferred from
 * that delegate.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

class DarkModeWebviewsFeature(featureFactory: FeatureFlagFactory) : FeatureToggle {
	private val delegate = featureFactory.createFeature(
		featureFlag = FeatureFlag.DARK_MODE_FORCED_ON_WEBVIEWS,
		featureKey = "feature_dark_mode_forced_on_webviews"
	)

	override fun getInt(name: String) = delegate.getInt(name)

	override fun getString(name: String) = delegate.getString(name)

	override fun getBoolean(name: String) = delegate.getBoolean(name)

	override fun isEnabled() = delegate.isEnabled()

	override fun observeEnabled() = delegate.observeEnabled()

	companion object
}
