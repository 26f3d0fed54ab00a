package com.telvinor.android.repositories.service

/**
 * A remote source answered from a coroutine: one request with its parameters gives one response.
 */
interface CoroutineDataSource<ParameterType, ReturnType> {
    suspend fun request(params: ParameterType): RequestResponse<ReturnType>
}
