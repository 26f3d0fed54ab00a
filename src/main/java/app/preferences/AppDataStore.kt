package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes single values of the app's preferences DataStore by key.
 */
class AppDataStore(context: Context, dataStoreWrapper: DataStoreWrapper) {
    private val dataStore = dataStoreWrapper.dataStore(context)

    /** The value stored under [key], null while none is stored. */
    fun <T> data(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

    fun getStringFlow(key: Preferences.Key<String>): Flow<String?> = data(key)

    suspend fun <T> edit(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /** Stores [value] under [key] and returns the preferences as they are after the write. */
    suspend fun <T> save(key: Preferences.Key<T>, value: T): Preferences = dataStore.edit { it[key] = value }

    /** Stores [value] under [key]; a null value removes what is stored there. */
    suspend fun saveString(key: Preferences.Key<String>, value: String?) = if (value == null) remove(key) else edit(key, value)

    suspend fun <T> remove(key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }
}
