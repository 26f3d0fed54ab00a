package com.telvinor.android.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * [T] type of the entity used in the repository
 *
 */
@Deprecated("Yooo")
interface IRepository<T> {

    /**
     * Every default body throws NotImplementedError, so an implementation must override each
     * operation its callers use.
     */
    fun add(entity: T) {
        TODO("not implemented")
    }

    fun add(id: String, entity: T) {
        TODO("not implemented")
    }

    fun remove(entity: T) {
        TODO("not implemented")
    }

    /**
     * Overloads taking an id let implementations address an entity by key instead of by the entity
     * itself.
     */
    fun remove(id: String) {
        TODO("not implemented")
    }

    fun update(entity: T) {
        TODO("not implemented")
    }

    fun update(id: String, entity: T) {
        TODO("not implemented")
    }

    /**
     * Return the Mutable version of a [LiveData].
     *
     * Example:
     * ```
     * fun foo: LiveData<T>
     * ...
     * private val _foo = foo.mutable()
     * ```
     *
     * @return The underlying [MutableLiveData].
     * @throws IllegalStateException if this [LiveData] is not mutable.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> LiveData<T>.mutable(): MutableLiveData<T> = this as? MutableLiveData<T>
        ?: throw IllegalStateException("This LiveData is not mutable.")
}
