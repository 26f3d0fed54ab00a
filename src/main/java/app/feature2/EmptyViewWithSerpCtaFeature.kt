/*
 * Feature toggle whose key ends in the lower-cased country code, so each country has its own
 * switch. Every query is forwarded to one delegate that the factory creates when the instance is
 * built.
 */
package app.feature2

import app.feature.FeatureToggle
import app.feature.FeatureToggle.FeatureFlagFactory
import app.text.toLowerCaseName
import config.CountryCode
import featureflags.FeatureFlag

class EmptyViewWithSerpCtaFeature(
    factory: FeatureFlagFactory,
    countryCode: CountryCode,
) : FeatureToggle {

    companion object

    /**
     * The key is fixed at construction, so changing country means building a new instance.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.EMPTY_VIEW_WITH_SERP_CTA,
        featureKey = "feature_empty_view_with_serp_cta_${countryCode.toLowerCaseName()}"
    )

    override fun getInt(name: String) = delegate.getInt(name)

    override fun getString(name: String) = delegate.getString(name)

    override fun getBoolean(name: String) = delegate.getBoolean(name)

    override fun observeEnabled() = delegate.observeEnabled()

    override fun isEnabled() = delegate.isEnabled()
}
