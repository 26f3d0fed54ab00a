package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether the help centre offers chat at all. */
class HelpChatVisibilityFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(FeatureFlag.HELPCENTRE_CHAT_VISIBILITY, "helpcentre_chat_visibility")
