/*
 * Contract for a repository that turns one request value into a Resource result, with a helper
 * that builds ClientError failures defaulting to code 400.
 */
package com.telvinor.android.repositories.bff.repository

import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.network.Resource.ClientError

interface BffBaseRepository<RequestType, ResponseType> {
    suspend fun fetch(requestData: RequestType): Resource<ResponseType>
    fun generateClientError(message: String = "", errorCode: Int = 400): ClientError {
        return ClientError(errorCode = errorCode, errorMessage = message)
    }
}
