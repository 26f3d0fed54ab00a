/*
 * Wraps the AU checkout address flag as an injectable FeatureToggle. Value lookups and the
 * observed enabled state come from the feature built by the factory, but isEnabled is decided by
 * the injected country code alone.
 */
package app.feature

import javax.inject.Inject

import config.CountryCode
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class AuCheckoutAddressFeature @Inject constructor(
    private val featureFactory: FeatureToggle.FeatureFlagFactory,
    private val countryCode: CountryCode
) : FeatureToggle {

    private val feature = featureFactory.createFeature(
        FeatureFlag.CHECKOUT_ADDRESS_AU,
        "feature_checkout_address_au_feature"
    )

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    /**
     * True only when the country is AU. The feature's own enabled state is not read here, so this
     * result can differ from what observeEnabled emits.
     */
    override fun isEnabled(): Boolean = countryCode == CountryCode.AU
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
