/*
 * Keeps the active experiments in an in-memory map backed by SharedPreferences and refreshes them
 * from ExperimentApi. A refresh runs on the IO context under a mutex shared by every instance, and
 * it skips the network when the EXPERIMENT_API flag is off. On success it replaces the memory map
 * and stores JSON, a colon-joined string set and a save time. On an API error it clears both
 * stores only when the save time is older than cacheTtl, and on timeout it returns whatever reads
 * find. Reads fall back to the stored JSON while the memory map is empty.
 */
package app.experiment

import javax.inject.Inject
import android.content.SharedPreferences
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import coroutines.CoroutineContexts
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import java.lang.reflect.Type
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Provides validated experiments to the app.
 */

class ExperimentManager @Inject constructor(
    private val experimentApi: ExperimentApi,
    private val sharedPreferences: SharedPreferences,
    private val coroutineContexts: CoroutineContexts,
    private val gson: Gson,
    private val flagManager: FeatureFlagManager
) {
    // In-memory copy of the stored experiments
    private var experimentsCache: MutableMap<String, Experiment<*>> = HashMap()

    /**
     * Returns the live memory map when it has entries; an empty one triggers a read of the stored
     * JSON, which also fills memory.
     */
    fun getExperiments(): Map<String, Experiment<*>> {
        return experimentsCache.ifEmpty {
            loadStoredExperiments()
        }
    }

    /**
     * Throws NullPointerException when the key is found neither in memory nor in storage.
     */
    fun getExperiment(experimentKey: String): Experiment<*> {
        return getExperiments()[experimentKey]!!
    }

    /**
     * With no saved time the default 0 makes the age huge, so the cache counts as stale; saved 10
     * minutes ago gives 600000 < 900000, so fresh.
     */
    fun isCacheFresh(): Boolean {
        val lastRefresh = sharedPreferences.getLong("ExperimentsSavedAt", 0L)
        val ageMs = System.currentTimeMillis() - lastRefresh
        return ageMs < cacheTtl
    }

    fun loadStoredExperiments(): Map<String, Experiment<*>> {
        val json = sharedPreferences.getString("Experiments", "")

        // A missing or empty stored string returns an empty map and leaves memory untouched.
        if (json.isNullOrEmpty()) {
            return emptyMap()
        }

        // The token subclass keeps the full generic map type at runtime so Gson can build
        // Experiment values for the map entries.
        val type: Type = ExperimentMapTypeToken().type
        // Throws if Gson yields null for the stored text.
        val experimentsMap = gson.fromJson<HashMap<String, Experiment<*>>>(json, type)!!
        cacheInMemory(experimentsMap)
        return experimentsMap
    }

    suspend fun refreshExperiments(): Result2<Throwable, Map<String, Experiment<*>>> {
        return withContext(coroutineContexts.ioContext) {
            // The mutex lives in the companion object, so refreshes from any instance run one at a
            // time.
            refreshMutex.withLock {
                // With the flag off, memory and storage are left as they are and an empty map is
                // returned.
                return@withContext if (!flagManager.isEnabled(FeatureFlag.EXPERIMENT_API)) {
                    // If experiment api is disabled, do not cache anything just return.
                    emptyMap<String, Experiment<*>>().asSuccess()
                } else {
                    try {
                        // Past requestTimeout this throws TimeoutCancellationException, which is
                        // caught below while the mutex is still held.
                        withTimeout(requestTimeout) {
                            when (val result = experimentApi.getActiveExperiments()) {
                                is Result2.Error -> {
                                    // Clear the cache only if it's stale; a fresh cache is kept.
                                    if (!isCacheFresh()) {
                                        // Only a stale cache is dropped, so later reads fall back
                                        // to an empty map; a fresh cache survives the error.
                                        clearCache()
                                    }
                                    result.value.asError()
                                }

                                is Result2.Success -> {
                                    // A null success value returns an empty map and leaves both
                                    // caches unchanged.
                                    result.value?.let {
                                        val map = it.activeExperiments
                                        cacheInMemory(map)
                                        // Also stamps the save time, so isCacheFresh reports fresh
                                        // for the next cacheTtl.
                                        persistExperiments(map)
                                        map.asSuccess()
                                    } ?: emptyMap<String, Experiment<*>>().asSuccess()
                                }
                            }
                        }
                    } catch (e: TimeoutCancellationException) {
                        // A timeout is reported as success with the current memory or stored
                        // experiments, so callers cannot tell it from a fresh answer.
                        getExperiments().asSuccess()
                    }
                }
            }
        }
    }

    /**
     * Copies every field but the partition. An unknown key throws through getExperiment, and
     * persisting resets the save time even though nothing was fetched.
     */
    fun <T> setExperimentPartition(experimentKey: String, newValue: T) {
        val experiment = getExperiment(experimentKey)
        // getExperiment may have just filled experimentsCache from storage, so this write lands in
        // the complete map.
        experimentsCache[experimentKey] = Experiment(
            experiment.name,
            experiment.slot,
            newValue,
            experiment.associatedTicket,
            experiment.version,
            experiment.useBackendHttpHeaders,
            experiment.isTrackingDisabled
        )
        persistExperiments(experimentsCache)
    }

    private fun clearCache() {
        // The save time is kept, so isCacheFresh still reports the old age after clearing.
        sharedPreferences.edit()
            .remove("Experiments")
            .remove("ExperimentsForInterceptor")
            .apply()

        experimentsCache.clear()
    }

    private fun persistExperiments(
        experimentsMap: Map<String, Experiment<*>>
    ) {
        // Each entry becomes key:partition:slot:ticket:version:tracking:headers; key "a",
        // partition "B", slot 0, no ticket, version 3 and null flags give "a:B:0::3:null:null".
        val experimentsForInterceptor: MutableSet<String> = HashSet()

        experimentsMap.entries.forEach { entry ->
            val (_, value) = entry
            val ticket = value.associatedTicket ?: ""
            experimentsForInterceptor.add(
                String.format(
                    "%s:%s:%s:%s:%s:%s:%s",
                    entry.key,
                    value.partition,
                    value.slot,
                    ticket,
                    value.version,
                    value.isTrackingDisabled,
                    value.useBackendHttpHeaders
                )
            )
        }

        // One editor writes the JSON, the string set and the save time together, and apply commits
        // them asynchronously.
        sharedPreferences
            .edit()
            .putString("Experiments", gson.toJson(experimentsMap))
            .putStringSet("ExperimentsForInterceptor", experimentsForInterceptor)
            .putLong("ExperimentsSavedAt", System.currentTimeMillis())
            .apply()
    }

    private fun cacheInMemory(experimentsMap: Map<String, Experiment<*>>) {
        // Clearing first drops keys that are absent from the new map.
        experimentsCache.clear()
        experimentsCache.putAll(experimentsMap)
    }

    companion object {
        private val refreshMutex = Mutex()
    }

    /**
     * Type token used to deserialize the stored map of experiments.
     */
    private class ExperimentMapTypeToken : TypeToken<HashMap<String, Experiment<*>>>()
}
