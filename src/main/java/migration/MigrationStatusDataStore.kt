package migration

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.preferences.AppDataStore
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Whether the session left by the legacy takeaway app has been migrated, kept in the app's
 * DataStore.
 */
class MigrationStatusDataStore @Inject constructor(private val dataStore: AppDataStore) {

    /** A missing key reads as false, so migration counts as not done until it has been marked. */
    suspend fun isMigrationFinished(): Boolean = dataStore.data(MIGRATION_FINISHED_KEY).first() ?: false

    suspend fun markMigrationFinished() {
        dataStore.edit(MIGRATION_FINISHED_KEY, true)
    }

    suspend fun clearStatus() {
        dataStore.remove(MIGRATION_FINISHED_KEY)
    }

    private companion object {
        val MIGRATION_FINISHED_KEY = booleanPreferencesKey("legacy_takeaway_token_migration_finished")
    }
}
