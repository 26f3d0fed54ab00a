package image.cache

import coil.request.Options

/**
 * A cache key generator interface
 */
interface Keyer<T : Any> {

    /**
     * Returns the cache key for the given [data], or null if it cannot be cached.
     */
    fun key(data: T, options: Options): String?
}
