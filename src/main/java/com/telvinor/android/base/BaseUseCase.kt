package com.telvinor.android.base

import com.telvinor.android.util.Result

/**
 * Use case whose parameters may be left out (null), giving a [Result] of [T].
 */
abstract class BaseUseCase<Params, T> {
    abstract suspend fun execute(params: Params?): Result<T>
}
