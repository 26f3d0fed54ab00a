/*
 * Toggle for in-chat assistant feedback, created under the assistant chat flag with its own key.
 */
package app.feature

import featureflags.FeatureFlag

open class AssistantInChatFeedbackFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(featureFlag = FeatureFlag.ASSISTANT_CHAT, featureKey = "feature_assistant_in_chat_feedback") {
    companion object
}
