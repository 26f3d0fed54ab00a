package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The mutable flow behind a state flow that the view model exposes read-only; fails for any other. */
internal fun <T> StateFlow<T>.mutable(): MutableStateFlow<T> = this as? MutableStateFlow<T> ?: error("this StateFlow is not mutable")
