/*
 * Reads typed Remote Config values, fetching and activating remote values lazily on the first
 * read. Construction applies the fetch-interval settings and the XML defaults. Each typed getter
 * goes through getData, which calls fetch while isConfigActivated is false, so a failed fetch is
 * retried on later reads.
 */
package com.telvinor.android.repositories.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.telvinor.android.repositories.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigDataProvider(
        private val remoteConfig: FirebaseRemoteConfig,
        private val isDebug: Boolean,
        private val fetchTimeoutDebug: Long = FETCH_TIMEOUT_DEBUG,
        private val fetchTimeoutRelease: Long = FETCH_TIMEOUT_RELEASE,
        private val defaultXMLFile: Int = R.xml.remote_config_defaults
) {
    /**
     * Stays false until both fetch and activation succeed. It is public and writable, so setting
     * it to true skips fetching.
     */
    var isConfigActivated = false

    companion object {
        /**
         * These are minimum fetch intervals in seconds: 0 lets every debug fetch reach the server,
         * while 3600 lets release builds reuse cached values for up to an hour.
         */
        private const val FETCH_TIMEOUT_DEBUG = 0L
        private const val FETCH_TIMEOUT_RELEASE = 3600L
    }

    private val remoteConfigSettings by lazy {
        FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(if (isDebug) fetchTimeoutDebug else fetchTimeoutRelease)
                .build()
    }

    init {
        // Both calls are started but not awaited, so they may not have finished before the first
        // fetch.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig.setDefaultsAsync(defaultXMLFile)
    }

    internal suspend fun fetch() {
        try {
            remoteConfig.fetch().await()
            // activate() is awaited, so the flag is set only once activation has completed.
            remoteConfig.activate().await()
            isConfigActivated = true
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation from being swallowed along with
            // other fetch errors.
            if (e is CancellationException) throw e
            // A failed fetch leaves the flag false; getters fall back to defaults.
        }
    }

    suspend fun getString(key: String): String {
        return getData(key).asString()
    }

    suspend fun getDouble(key: String): Double {
        return getData(key).asDouble()
    }

    suspend fun getBoolean(key: String): Boolean {
        return getData(key).asBoolean()
    }

    suspend fun getLong(key: String): Long {
        return getData(key).asLong()
    }

    suspend fun getByteArray(key: String): ByteArray {
        return getData(key).asByteArray()
    }

    internal suspend fun getData(key: String): FirebaseRemoteConfigValue {
        if (!isConfigActivated) {
            fetch()
        }

        return remoteConfig.getValue(key)
    }
}
