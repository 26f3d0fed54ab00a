package app.factory.third

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** The help centre's Zendesk messaging flag, which carries the messaging channel key. */
class ZendeskMessagingFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(FeatureFlag.HELPCENTRE_ZENDESK_MESSAGING, "helpcentre_zendesk_messaging") {

    /** The channel key; null when the flag has none. */
    val channelKey: String?
        get() = getString("channel_key").ifEmpty { null }
}
