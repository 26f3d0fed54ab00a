package com.telvinor.android.util

/**
 * Outcome of a use case that gives no value: it either completed or failed with [Error.error].
 */
sealed class CompletableResult {
    object Completed : CompletableResult()
    data class Error(val error: Throwable) : CompletableResult()
}
