/*
 * Builds a Preferences DataStore stored under a fixed file name, with optional corruption
 * handling, migrations and a coroutine scope supplied by the caller. The one extension function
 * passes these options to PreferenceDataStoreFactory, which then owns every read and write.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun Context.createDataStore(
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): DataStore<Preferences> {
    // The lazy block is read through value at once, so the store is created during this call and
    // each call returns a new instance.
    return lazy {
        // This local copy is the context that the migrations factory receives.
        val applicationContext = applicationContext
        PreferenceDataStoreFactory.create(
            produceFile = {
                this@createDataStore.applicationContext.preferencesDataStoreFile(
                    "jet_fm_configuration_prefs",
                )
            },
            corruptionHandler = corruptionHandler,
            migrations = produceMigrations(applicationContext),
            scope = coroutineScope,
        )
    }.value
}
