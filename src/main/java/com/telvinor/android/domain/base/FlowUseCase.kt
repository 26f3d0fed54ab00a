/*
 * Declares a parameterless use case whose execute returns a Flow of results.
 */
package com.telvinor.android.domain.base

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<ResultType> {
    fun execute(): Flow<ResultType>
}
