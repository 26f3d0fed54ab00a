package com.telvinor.android.repositories.generic

/**
 * [KeyValueDataSource] held in memory for the life of the process. Not synchronized.
 */
abstract class KeyValueMemoryDataSource<Key, Value> : KeyValueDataSource<Key, Value> {

    private val store = mutableMapOf<Key, Value>()

    override operator fun get(key: Key): Value? = store[key]

    /** The whole store, every key with its value. */
    fun get(): Map<Key, Value> = store

    override operator fun set(key: Key, value: Value) {
        store[key] = value
    }

    override fun remove(key: Key): Value? = store.remove(key)

    override fun clear() = store.clear()
}
