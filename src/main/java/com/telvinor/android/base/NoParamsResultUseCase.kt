package com.telvinor.android.base

import com.telvinor.android.util.Result

/**
 * Use case run without parameters, giving a [Result] of [T].
 */
abstract class NoParamsResultUseCase<T> {
    abstract suspend fun execute(): Result<T>
}
