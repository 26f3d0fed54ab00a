package app.status.support

import androidx.datastore.preferences.core.Preferences
import app.preferences.RenvaLioDataStore
import kotlinx.coroutines.flow.Flow

internal class AppStatusPromptStore(
    private val dataStore: RenvaLioDataStore
) {
    /**
     * This emits null until a prompt date has been saved.
     */
    fun observeDateLastPrompted(): Flow<String?> {
        return dataStore.observe(PromptPreferenceKeys.dateLastPromptedKey)
    }

    /**
     * Returns the preferences snapshot produced by the save.
     */
    suspend fun saveDateLastPrompted(dateLastPrompted: String): Preferences {
        return dataStore.save(PromptPreferenceKeys.dateLastPromptedKey, dateLastPrompted)
    }
}
