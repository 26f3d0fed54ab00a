package com.telvinor.android.repositories.generic

/**
 * Stores values by key.
 */
interface KeyValueDataSource<Key, Value> {
    operator fun get(key: Key): Value?

    operator fun set(key: Key, value: Value)

    /**
     * Returns the value that was stored, or null when the key was absent.
     */
    fun remove(key: Key): Value?

    fun clear()
}
