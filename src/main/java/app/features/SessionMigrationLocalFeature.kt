package app.features

import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import javax.inject.Inject

/**
 * Whether sessions left by the legacy takeaway app are moved over: registered (native) users and
 * guests each have their own flag.
 */
class SessionMigrationLocalFeature @Inject constructor(private val featureFlagManager: FeatureFlagManager) {

    fun isUserMigrationEnabled(): Boolean =
        featureFlagManager.isEnabled(FeatureFlag.ACCOUNT_NATIVE_SESSION_MIGRATION_ENABLED)

    fun isGuestMigrationEnabled(): Boolean =
        featureFlagManager.isEnabled(FeatureFlag.ACCOUNT_GUEST_SESSION_MIGRATION_ENABLED)
}
