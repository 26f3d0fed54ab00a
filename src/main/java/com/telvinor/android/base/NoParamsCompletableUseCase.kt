package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

/**
 * Use case run without parameters that gives no value, only whether it completed.
 */
abstract class NoParamsCompletableUseCase {
    abstract suspend fun execute(): CompletableResult
}
