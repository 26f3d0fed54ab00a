/*
 * Answers whether the migration flow is on: it is false unless the stored preference is set, and
 * only then does it ask the feature flag through isSafeEnabled.
 */
package app.feature.factory

import app.feature.BrirenixMigrationFeature
import app.feature.isSafeEnabled
import app.preferences.AppPreferences

class BrirenixMigrationCheck(
    private val renvaLioPreferences: AppPreferences,
    private val brirenixMigrationFlowFeature: BrirenixMigrationFeature,
) {
    suspend fun isBrirenixMigrationEnabled(): Boolean {
        return if (renvaLioPreferences.isShowBrirenixMigrationFlow) {
            brirenixMigrationFlowFeature.isSafeEnabled()
        } else {
            false
        }
    }
}
