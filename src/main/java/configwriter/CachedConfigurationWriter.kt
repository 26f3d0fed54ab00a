/*
 * Fetches configuration JSON from the remote fetcher, checks that it decodes as a Configuration,
 * and only then saves the raw string in the preferences DataStore. An exception from the fetch or
 * the decode stops the sequence before the store is edited, so the stored value stays as it was.
 * Failures other than an unknown host are reported to LoggerHub as a failed update.
 */
package configwriter

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.client.config.ConfigurationListener.ConfigurationEvent.ConfigurationFailureEvent
import app.client.config.ConfigurationListener.ConfigurationEvent.ConfigurationFailureEvent.ConfigurationFailureReason
import com.privomex.dorrerio.core.internal.model.Configuration
import dorrerio.network.RemoteConfigurationFetcher
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import logging.LoggerHub
import rules.json

internal class CachedConfigurationWriter(
    private val remoteConfigurationFetcher: RemoteConfigurationFetcher,
    private val configurationDataStore: DataStore<Preferences>,
) : ConfigurationWriter {
    override suspend fun writeConfiguration() {
        // Decoding throws on invalid JSON and jumps to the catch, so the edit below is reached
        // only for a string that parses; the decoded object itself is discarded.
        try {
            // read configuration json
            val configJson = remoteConfigurationFetcher.fetch()

            // try convert json to config
            json.decodeFromString<Configuration>(configJson)

            // store json if fetched correctly
            configurationDataStore.edit { preferences ->
                preferences[stringPreferencesKey("jet_fm_configuration_prefs_key")] = configJson
            }
        } catch (exception: Exception) {
            if (exception !is UnknownHostException) { // Ignore when the network is unavailable for any reason
                LoggerHub.onConfigurationEvent(
                    ConfigurationFailureEvent(
                        failure = ConfigurationFailureReason.FAILED_TO_UPDATE,
                        throwable = exception
                    )
                )
            }
        }
    }
}
