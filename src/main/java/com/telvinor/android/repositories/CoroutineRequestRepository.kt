package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.RequestResponse

/**
 * A repository answered from a coroutine: the response for the given request parameters.
 */
interface CoroutineRequestRepository<ParameterType, ReturnType> {
    suspend fun get(args: ParameterType): RequestResponse<ReturnType>
}
