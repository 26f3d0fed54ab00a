/*
 * Gates the new ANZ customer details checkout flag. Value lookups and the enabled flow come from a
 * feature built at construction, while isEnabled also requires the AU country code.
 */
package app.feature

import config.CountryCode
import featureflags.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NewCustomerDetailsAnzFeature @Inject constructor(
    private val factory: FeatureToggle.FeatureFlagFactory,
    private val countryCode: CountryCode
) : FeatureToggle {

    private val feature = factory.createFeature(
        FeatureFlag.CHECKOUT_NEW_CUSTOMER_DETAILS_ANZ, "feature_checkout_new_customer_details_anz"
    )

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    /**
     * The checks run left to right, so outside AU no feature is built. In AU, every call creates a
     * new feature with the same flag and key instead of using the stored one.
     */
    override fun isEnabled(): Boolean =
        countryCode == CountryCode.AU &&
                factory.createFeature(
                    FeatureFlag.CHECKOUT_NEW_CUSTOMER_DETAILS_ANZ, "feature_checkout_new_customer_details_anz"
                ).isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
