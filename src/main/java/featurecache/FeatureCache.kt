package featurecache

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each feature's remote value once read, by feature key, for the life of the cache.
 */
class FeatureCache {
    private val values = ConcurrentHashMap<String, Boolean>()

    fun getOrCompute(key: String, compute: () -> Boolean): Boolean = values.getOrPut(key, compute)
}
