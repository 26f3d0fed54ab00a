package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import javax.inject.Inject

/**
 * Opens the app's preferences DataStore file. DataStore allows one open store per file, so the
 * store is opened once and then handed out again.
 */
class DataStoreWrapper @Inject constructor() {
    @Volatile
    private var store: DataStore<Preferences>? = null

    fun dataStore(context: Context): DataStore<Preferences> = store ?: synchronized(this) {
        store ?: PreferenceDataStoreFactory.create {
            context.applicationContext.preferencesDataStoreFile(FILE_NAME)
        }.also { store = it }
    }

    private companion object {
        const val FILE_NAME = "app_data_store"
    }
}
