/*
 * Limits the new checkout customer-details flag to Italy. isEnabled requires country code IT and
 * an enabled flag, which is created anew on each call. The getters and observeEnabled use the
 * single flag built at construction.
 */
package app.feature

import config.CountryCode
import featureflags.FeatureFlag
import app.flow.BooleanFlow
import javax.inject.Inject

class CheckoutNewCustomerDetailsItFeature @Inject constructor(
    private val factory: FeatureToggle.FeatureFlagFactory,
    private val countryCode: CountryCode
) : FeatureToggle {

    private val feature = factory.createFeature(FeatureFlag.CHECKOUT_NEW_CUSTOMER_DETAILS_IT, featureKey = "feature_checkout_new_customer_details_it")

    /**
     * When the country is not IT, the && returns false before the factory call. observeEnabled
     * forwards the flag state alone, with no country test.
     */
    override fun isEnabled(): Boolean =
        CountryCode.IT == countryCode && factory.createFeature(
            FeatureFlag.CHECKOUT_NEW_CUSTOMER_DETAILS_IT,
            featureKey = "feature_checkout_new_customer_details_it"
        ).isEnabled()
    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)

    override fun observeEnabled(): BooleanFlow<Boolean> = feature.observeEnabled()

    companion object
}
