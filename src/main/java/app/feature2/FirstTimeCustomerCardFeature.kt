/*
 * Feature toggle for the first-time customer card, injectable, with one key shared by all
 * countries. Every method forwards to a delegate the factory creates once per instance.
 */
package app.feature2

import app.feature.FeatureToggle
import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag
import javax.inject.Inject

class FirstTimeCustomerCardFeature @Inject constructor(
    factory: FeatureFlagFactory,
) : FeatureToggle {

    companion object

    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.FIRST_TIME_CUSTOMER_CARD,
        featureKey = "feature_first_time_customer_card"
    )

    override fun getInt(name: String) = delegate.getInt(name)

    override fun getString(name: String) = delegate.getString(name)

    override fun getBoolean(name: String) = delegate.getBoolean(name)

    override fun observeEnabled() = delegate.observeEnabled()

    override fun isEnabled() = delegate.isEnabled()
}
