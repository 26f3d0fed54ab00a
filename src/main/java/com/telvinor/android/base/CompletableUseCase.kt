package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

/**
 * Use case run with parameters of type [Params] that gives no value, only whether it completed.
 */
abstract class CompletableUseCase<Params> {
    abstract suspend fun execute(params: Params): CompletableResult
}
