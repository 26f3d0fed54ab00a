package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Whether the account screens send their Snowplow events (login, account creation, password reset).
 */
class SnowPlowEventsFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    FeatureFlag.ACCOUNT_SNOWPLOW, "account_snowplow"
)
