package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

/** A use case that takes nothing and yields no value, only whether it completed. */
abstract class NoParamsCompletableUseCase {
    abstract suspend fun execute(): CompletableResult
}
