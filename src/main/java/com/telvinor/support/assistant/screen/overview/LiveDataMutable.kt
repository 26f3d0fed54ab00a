package com.telvinor.support.assistant.screen.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The assistant's view models expose LiveData and post through this cast; fails fast otherwise. */
internal fun <T> LiveData<T>.mutable(): MutableLiveData<T> =
    this as? MutableLiveData<T> ?: error("this LiveData is not mutable")
