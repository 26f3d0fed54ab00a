package com.telvinor.android.domain.base

/**
 * Interface for defining use cases which eventually return a result Unit or error when they are executed.
 */
interface CompletableUseCase<Params, ErrorType> : ResultUseCase<Params, Unit, ErrorType>
