package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

/**
 * Interface for defining use cases which take [Params] and return a result of [ResultType] or an error of [ErrorType].
 */
interface ResultUseCase<Params, ResultType, ErrorType> {
    suspend fun execute(params: Params): TResult<ResultType, ErrorType>
}
