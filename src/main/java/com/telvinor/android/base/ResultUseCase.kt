package com.telvinor.android.base

import com.telvinor.android.util.Result

/**
 * Use case run with parameters of type [Params], giving a [Result] of [T].
 */
abstract class ResultUseCase<Params, T> {
    abstract suspend fun execute(params: Params): Result<T>
}
