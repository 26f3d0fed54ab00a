/*
 * Base for in-memory caches, holding a map that is created on first use and read and written
 * through the index operators and remove.
 */
package com.telvinor.android.repositories.generic

abstract class MemoryDataSource<Key : Any, ResponseType> {

    private val store: MutableMap<Key, ResponseType> by lazy {
        mutableMapOf<Key, ResponseType>()
    }

    operator fun set(key: Key, obj: ResponseType) {
        store[key] = obj
    }

    operator fun get(key: Key): ResponseType? {
        return store[key]
    }

    /**
     * Returns the value that was removed, or null if the key held nothing.
     */
    fun remove(key: Key): ResponseType? {
        return store.remove(key)
    }

    internal val size: Int
        get() = store.size

}
