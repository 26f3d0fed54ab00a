package com.telvinor.android.base

import com.telvinor.android.util.Result

/** A use case that takes nothing and yields a [Result] of [R]. */
abstract class NoParamsResultUseCase<out R> {
    abstract suspend fun execute(): Result<R>
}
