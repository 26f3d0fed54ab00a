package app.config.reader

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * This Class is responsible for reading the configuration from a [DataStore],
 * deserializing it and producing it a [Flow] of [Configuration].
 *
 */
internal class CachedConfigurationReader(
  private val configurationDataStore: DataStore<Preferences>,
  coroutineContext: CoroutineContext
) : ConfigurationReader(coroutineContext = coroutineContext) {

  /**
   * Emits one json string for every Preferences snapshot the DataStore publishes, so each change
   * to the stored data produces a new configuration.
   */
  override suspend fun configurationJson(): Flow<String> = DataStoreJsonFlow(configurationDataStore.data)

  private class DataStoreJsonFlow(
    private val dataSource: Flow<Preferences>
  ) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
      dataSource.collect(
        DataStoreJsonFlowCollector(collector)
      )
    }

    private class DataStoreJsonFlowCollector(
      private val collector: FlowCollector<String>
    ) : FlowCollector<Preferences> {
      /**
       * When the key is absent, "{}" is emitted, which the base reader turns into an empty
       * configuration without decoding.
       */
      override suspend fun emit(value: Preferences) {
        // "{}" stands for a configuration that has not been stored yet
        collector.emit(
          value[
            stringPreferencesKey("jet_fm_configuration_prefs_key")
          ] ?: "{}"
        )
      }
    }
  }
}
