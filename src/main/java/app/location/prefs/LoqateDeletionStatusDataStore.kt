/*
 * Stores a one-time completion flag in the app preference store. Reads return false until
 * markDeletionCompleted writes true under the key from RecentSearchPrefsKeys.
 */
package app.location.prefs

import app.preferences.AppDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LoqateDeletionStatusDataStore @Inject constructor(private val dataStore: AppDataStore) {

    suspend fun isDeletionCompleted(): Boolean {
        // first() takes the value stored now. A key that was never written gives null, which is
        // read as false.
        return dataStore.data(RecentSearchPrefsKeys.getDeletionCompletedKey()).first() ?: false
    }

    suspend fun markDeletionCompleted() {
        dataStore.edit(RecentSearchPrefsKeys.getDeletionCompletedKey(), true)
    }
}
