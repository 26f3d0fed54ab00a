package com.telvinor.android.uimodel

/**
 * What a screen shows for data of type [T]: loading (maybe with placeholder data), the data, or an
 * error with its cause and, where the screen has one, a model to show instead.
 */
sealed class UiState<out T> {
    data class Loading<out T>(val data: T? = null) : UiState<T>()
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error<out T>(val error: Throwable? = null, val errorUiModel: T? = null) : UiState<T>()
}
