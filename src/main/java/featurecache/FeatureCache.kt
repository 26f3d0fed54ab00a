package featurecache

import app.crashlog.TimeProvider
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Gives each feature's remote value by feature key.
 */
interface FeatureCache {
    fun getOrCompute(key: String, compute: () -> Boolean): Boolean
}

/**
 * Keeps each feature's remote value once read, by feature key, for the life of the cache, starting
 * from [initial].
 */
class FeatureCacheImpl(timeProvider: TimeProvider, initial: Map<String, Boolean>) : FeatureCache {
    private val values = ConcurrentHashMap(initial)

    override fun getOrCompute(key: String, compute: () -> Boolean): Boolean = values.getOrPut(key, compute)
}

/**
 * Keeps nothing: every read computes the remote value again (UI tests, whose flags change while
 * they run).
 */
class FeatureCacheSource @Inject constructor() : FeatureCache {
    override fun getOrCompute(key: String, compute: () -> Boolean): Boolean = compute()
}
