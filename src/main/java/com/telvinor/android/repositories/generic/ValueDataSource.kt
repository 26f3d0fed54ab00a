package com.telvinor.android.repositories.generic

/**
 * Holds a single value.
 */
interface ValueDataSource<Value> {
    fun get(): Value?

    fun set(value: Value)

    fun remove()

    fun hasValue(): Boolean
}
