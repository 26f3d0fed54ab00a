/*
 * Reads and writes the last-prompted date string under one DataStore key. Reads come back as a
 * Flow, and saves return the updated Preferences.
 */
package app.status.support

import androidx.datastore.preferences.core.Preferences
import app.preferences.AppDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppStatusPromptStore @Inject constructor(
    private val dataStore: AppDataStore
) {
    fun observeDateLastPrompted(): Flow<String?> {
        return dataStore.data(PromptPreferenceKeys.dateLastPromptedKey)
    }

    suspend fun saveDateLastPrompted(dateLastPrompted: String): Preferences {
        return dataStore.save(PromptPreferenceKeys.dateLastPromptedKey, dateLastPrompted)
    }
}
