/*
 * Property delegate that creates a preferences DataStore the first time it is read from any
 * Context and returns that same store afterwards. Creation uses double-checked locking on a
 * volatile field, so concurrent first reads build only one store per delegate instance.
 */
package app.preferences4

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Delegate class that provides lazy instantiation of DataStore using the file name.
 */
internal class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so a thread that skips the lock still sees a fully published store.
     */
    @Volatile
    private var INSTANCE: DataStore<Preferences>? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return INSTANCE ?: synchronized(lock) {
            // Checked again inside the lock because another thread may have created the store
            // while this one waited.
            if (INSTANCE == null) {
                // The application context is captured, so the store does not hold the calling
                // Activity or Service.
                val applicationContext = thisRef.applicationContext
                INSTANCE = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope,
                    produceFile = { applicationContext.preferencesFile(name) }
                )
            }
            INSTANCE!!
        }
    }
}
