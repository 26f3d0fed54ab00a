/*
 * Wraps FeatureFlag.SERP_CARD_MOV_DELIVERY, keyed
 * "feature_serp_card_mov_deliveryfee_type_raw_value", as a FeatureToggle that forwards every call
 * to the factory-built object. It adds one typed accessor for the delivery fee type.
 */
package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class MovDeliveryFeeFlag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_CARD_MOV_DELIVERY,
        featureKey = "feature_serp_card_mov_deliveryfee_type_raw_value",
    )

    override fun getInt(name: String): Int {
        return flags.getInt(name)
    }

    override fun getString(name: String): String {
        return flags.getString(name)
    }

    override fun getBoolean(name: String): Boolean {
        return flags.getBoolean(name)
    }

    override fun isEnabled(): Boolean {
        return flags.isEnabled()
    }

    override fun observeEnabled(): BooleanFlow<Boolean> {
        return flags.observeEnabled()
    }

    /**
     * Reads the string parameter whose name is the same text as the feature key. The read goes
     * through getString, so it reaches the wrapped flag object.
     */
    fun getDeliveryFeeType(): String {
        return getString("feature_serp_card_mov_deliveryfee_type_raw_value")
    }

    companion object
}
