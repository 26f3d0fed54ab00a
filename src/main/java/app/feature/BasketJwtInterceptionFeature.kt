/*
 * Wraps FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION in an injectable FeatureToggle.
 * All five methods forward unchanged to one toggle that the factory builds at construction.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

class BasketJwtInterceptionFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {
	/**
	 * The flag and the key both go to the factory's ExperimentFeature. Reads therefore depend on
	 * the pair, not on the flag constant alone.
	 */
	private val delegate = featureFactory.createFeature(
		featureFlag = FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION,
		featureKey = "basket_suppress_unconsented_jwt_interception",
	)

	override fun getInt(name: String): Int = delegate.getInt(name)

	override fun getString(name: String): String = delegate.getString(name)

	override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

	override fun isEnabled(): Boolean = delegate.isEnabled()

	override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

	companion object
}
