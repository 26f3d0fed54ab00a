/*
 * Clears every piece of saved migration state by resetting the migration status store and both
 * legacy takeaway providers.
 */
package app.authorization.usecase

import migration.LegacyTakeAwayUserInfoProvider
import migration.LegacyTakeawayGuestProvider
import migration.MigrationStatusDataStore
import javax.inject.Inject

class ClearMigrationInfoUseCase @Inject constructor(
    private val migrationStatusDataStore: MigrationStatusDataStore,
    private val legacyTakeAwayUserInfoProvider: LegacyTakeAwayUserInfoProvider,
    private val legacyTakeawayGuestClientIdProvider: LegacyTakeawayGuestProvider
) {
    /**
     * The three clears run one after another, so if one throws, the ones after it do not run.
     */
    suspend operator fun invoke() {
        migrationStatusDataStore.clearStatus()
        legacyTakeAwayUserInfoProvider.clear()
        legacyTakeawayGuestClientIdProvider.clear()
    }
}
