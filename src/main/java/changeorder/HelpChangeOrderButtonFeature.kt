package changeorder

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether the help centre offers to change the order its help is about. */
class HelpChangeOrderButtonFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(FeatureFlag.HELPCENTRE_CHANGE_ORDER, "helpcentre_change_order")
