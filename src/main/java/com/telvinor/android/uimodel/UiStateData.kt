package com.telvinor.android.uimodel

/** What the state carries, whichever it is: a loading state's data, the result, or an error's model. */
val <T> UiState<T>.data: T?
    get() = when (this) {
        is UiState.Loading -> data
        is UiState.Success -> data
        is UiState.Error -> errorUiModel
    }
