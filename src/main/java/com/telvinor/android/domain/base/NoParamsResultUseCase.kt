package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

/**
 * Parameterless variant of ResultUseCase: a result of [ResultType] or an error of [ErrorType].
 */
interface NoParamsResultUseCase<ResultType, ErrorType> {
    suspend fun execute(): TResult<ResultType, ErrorType>
}
