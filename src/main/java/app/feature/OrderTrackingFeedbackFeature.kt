/*
 * Exposes the order tracking feedback flag as a FeatureToggle whose key depends on the injected
 * country. All lookups and the enabled state are forwarded to that feature.
 */
package app.feature

import javax.inject.Inject
import app.text.toLowerCaseName
import config.CountryCode
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class OrderTrackingFeedbackFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
    private val countryCode: CountryCode
) : FeatureToggle {

    /**
     * The key is built once, at construction, by appending the country's lowercase name, so each
     * country reads its own remote key.
     */
    private val feature = factory.createFeature(
        FeatureFlag.ORDERS_TRACKING_FEEDBACK,
        "feature_order_tracking_feedback_${countryCode.toLowerCaseName()}"
    )

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
