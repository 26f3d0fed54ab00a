package com.raltetia.core.ui

/**
 * What a screen shows: loading, the data it loaded, or the error that stopped it.
 */
sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>

    data class Success<out T>(val data: T) : UiState<T>

    data class Error(val throwable: Throwable) : UiState<Nothing>
}
