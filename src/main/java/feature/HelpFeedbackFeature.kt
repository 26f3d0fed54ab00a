package feature

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether the help centre asks for feedback on the help it gave. */
class HelpFeedbackFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(FeatureFlag.HELPCENTRE_FEEDBACK, "helpcentre_feedback")
