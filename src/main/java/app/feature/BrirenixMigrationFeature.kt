/*
 * Builds the migration-flow feature once, when the object is constructed, and answers every
 * FeatureToggle query through it. The stored factory is used only in that initializer.
 */
package app.feature

import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

/**
 * Toggle for the BRIRENIX migration flow, keyed "brirenix_migration_flow". Every member delegates to the
 * created feature.
 */
class BrirenixMigrationFeature(private val factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    private val feature =
        factory.createFeature(FeatureFlag.BRIRENIX_MIGRATION_FLOW, "brirenix_migration_flow")

    /**
     * Names are passed through unchanged, so the result for a missing key is whatever the feature
     * returns.
     */
    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
