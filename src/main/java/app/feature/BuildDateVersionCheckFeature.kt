/*
 * Supplies update thresholds in days from the build date version check flag. forceUpdateDays and
 * recommendedUpdateDays each go through getIntOrDefault, which falls back to a fixed number when
 * the flag is off or the stored value is negative. Every other read forwards to a toggle built
 * once from the factory.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

open class BuildDateVersionCheckFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {

	private val delegate = featureFactory.createFeature(
		featureFlag = FeatureFlag.BUILD_DATE_VERSION_CHECK_FEATURE,
		featureKey = "feature_build_date_version_check",
	)

	override fun getInt(name: String) = delegate.getInt(name)

	override fun getString(name: String) = delegate.getString(name)

	override fun getBoolean(name: String) = delegate.getBoolean(name)

	override fun isEnabled(): Boolean = delegate.isEnabled()

	override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

	val forceUpdateDays: Int
		get() = getIntOrDefault("force_update_days", 90)

	val recommendedUpdateDays: Int
		get() = getIntOrDefault("recommended_update_days", 60)

	/**
	 * Example for force_update_days: disabled gives 90; enabled with 30 gives 30; -1 gives 90; 0
	 * stays 0, since only negatives fall back.
	 */
	private fun getIntOrDefault(name: String, default: Int): Int {
		if (!isEnabled()) return default
		val result = getValue<Int>(name)
		return if (result >= 0) result else default
	}

	// Reads the feature value of type [T] stored under the given key.
	private inline fun <reified T : Any> getValue(name: String): T =
		when (T::class) {
			Boolean::class -> getBoolean(name)
			Int::class -> getInt(name)
			String::class -> getString(name)
			else -> Error()
		} as T

	companion object
}
