package app.factory.third

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether help chats open in Zendesk messaging (on) or in live chat (off). */
class ZendeskMessagingFeatureEnabled @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) {

    private val flag = factory.createFeature(FeatureFlag.HELPCENTRE_ZENDESK_MESSAGING_ENABLED, "helpcentre_zendesk_messaging_enabled")

    val isEnabled: Boolean
        get() = flag.isEnabled()
}
