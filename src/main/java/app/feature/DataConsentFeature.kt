/*
 * Wraps the data consent flag as an injectable FeatureToggle. It also adds
 * consentValidityPeriodDays, a delegated property that reads consent_validity_period through the
 * class's own getInt each time it is accessed. All toggle methods forward to one toggle built by
 * the factory.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import kotlin.properties.ReadOnlyProperty
import javax.inject.Inject

class DataConsentFeature @Inject constructor(featureFactory: FeatureFlagFactory) : FeatureToggle {
    /**
     * This is declared before delegate. The value is read only on access, and by then the
     * constructor has assigned delegate.
     */
    val consentValidityPeriodDays: Int by featureInt<Int>("consent_validity_period")

    private val delegate = featureFactory.createFeature(
        featureFlag = FeatureFlag.DATA_CONSENT,
        featureKey = "feature_data_consent"
    )
    override fun getInt(name: String) = delegate.getInt(name)
    override fun getString(name: String) = delegate.getString(name)
    override fun getBoolean(name: String) = delegate.getBoolean(name)
    override fun isEnabled(): Boolean = delegate.isEnabled()
    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}

// Reads the feature value of type [T] stored under the given key.
private inline fun <reified T : Any> featureInt(name: String): ReadOnlyProperty<FeatureToggle, T> =
    ReadOnlyProperty { thisRef, _ ->
        when (T::class) {
            Boolean::class -> thisRef.getBoolean(name)
            Int::class -> thisRef.getInt(name)
            String::class -> thisRef.getString(name)
            else -> Error()
        } as T
    }
