package com.telvinor.android.repositories.generic

/**
 * [ValueDataSource] held in memory for the life of the process. Not synchronized.
 */
open class ValueMemoryDataSource<Value> : ValueDataSource<Value> {

    private var value: Value? = null

    override fun get(): Value? = value

    override fun set(value: Value) {
        this.value = value
    }

    override fun remove() {
        value = null
    }

    override fun hasValue(): Boolean = value != null
}
