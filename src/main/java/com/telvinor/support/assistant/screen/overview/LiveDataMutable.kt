package com.telvinor.support.assistant.screen.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The assistant's view models expose LiveData and post through this cast; fails fast otherwise. */
internal val <T> LiveData<T>.mutable: MutableLiveData<T>
    get() = this as? MutableLiveData<T> ?: error("this LiveData is not mutable")

internal fun <T> LiveData<T>.mutable(): MutableLiveData<T> = mutable
