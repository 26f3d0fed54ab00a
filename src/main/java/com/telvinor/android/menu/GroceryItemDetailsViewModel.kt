package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Casts rather than wraps, so setting values reaches the same observers; fails fast otherwise.
 */
internal fun <T> LiveData<T>.mutable(): MutableLiveData<T> {
    return this as? MutableLiveData<T> ?: error("this LiveData is not mutable")
}
