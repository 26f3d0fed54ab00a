/*
 * Gives view models a coroutine scope that runs on the provider's io context and ends with the
 * ViewModel. It also adds LiveData helpers that cast an exposed read-only LiveData back to its
 * mutable, mediator or single-event type, and each helper throws IllegalStateException when the
 * type does not match.
 */
package com.telvinor.android.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.repositories.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(private val dispatchers: CoroutineContextProvider) : ViewModel(), CoroutineScope {

    /**
     * Adding io replaces the dispatcher but keeps the viewModelScope Job, so launched work is
     * cancelled when the ViewModel is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + dispatchers.io

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> LiveData<T>.mutable() = this as? MutableLiveData<T>
        ?: throw IllegalStateException("this LiveData is not mutable")

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> LiveData<T>.mediator() = this as? MediatorLiveData<T>
        ?: throw IllegalStateException("this LiveData is not a MediatorLiveData")

    /**
     * postValue lets callers fire events from any thread, and the default null sends an event with
     * no value.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any?> LiveData<T>.invoke(newValue: T? = null) {
        (this as? SingleLiveEvent<T?>)
            ?.postValue(newValue)
            ?: throw IllegalStateException("this LiveData is not a SingleLiveEvent")
    }
}
