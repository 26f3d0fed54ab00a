/*
 * Fixes the result type of NoParamsResultUseCase to Unit, leaving only the error type open.
 */
package com.telvinor.android.domain.base

interface NoParamsCompletableUseCase<ErrorType> : NoParamsResultUseCase<Unit, ErrorType>
