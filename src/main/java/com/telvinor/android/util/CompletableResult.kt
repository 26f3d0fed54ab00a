package com.telvinor.android.util

/**
 * The outcome of an operation that yields no value: [Completed], or an [Error] with its cause.
 */
sealed class CompletableResult {
    object Completed : CompletableResult()
    data class Error(val error: Throwable) : CompletableResult()
}
