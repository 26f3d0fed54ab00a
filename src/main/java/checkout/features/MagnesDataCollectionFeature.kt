/*
 * Toggle tied to flag CHECKOUT_MAGNES_DATA_COLLECTION and key "magnes_data_collection_enabled";
 * FeatureToggle calls delegate to the factory-built feature.
 */
package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

class MagnesDataCollectionFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_MAGNES_DATA_COLLECTION,
    featureKey = "magnes_data_collection_enabled",
) {
    companion object
}
