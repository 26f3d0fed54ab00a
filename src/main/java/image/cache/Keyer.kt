package image.cache

import j8.m_2

/**
 * A cache key generator interface
 */
interface Keyer<T : Any> {

    /**
     * Returns the cache key for the given [data], or null if it cannot be cached.
     */
    fun key(data: T, options: m_2): String?
}
