package com.telvinor.android.base

import com.telvinor.android.util.Result

/** A use case that takes [P] and yields a [Result] of [R]. */
abstract class ResultUseCase<in P, out R> {
    abstract suspend fun execute(params: P): Result<R>
}
