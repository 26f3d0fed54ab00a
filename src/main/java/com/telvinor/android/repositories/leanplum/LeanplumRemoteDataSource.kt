/*
 * Sends an add-notification-channel call through a Retrofit service that is built from the helper
 * on every request, and wraps the outcome in a RequestResponse. The generic request casts its
 * parameters and hands them to the typed one. The typed request awaits the call, then splits on
 * success into body plus headers, or into the error body.
 */
package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.leanplum.LeanplumRequestHelper
import com.telvinor.android.repositories.service.leanplum.LeanplumRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import retrofit2.Response

class LeanplumRemoteDataSource(private val requestHelper: LeanplumRequestHelper) : CoroutineDataSource<IRequestParameters, Any> {

    override suspend fun request(parameters: IRequestParameters): RequestResponse<Any>{
        // The cast throws ClassCastException for any other IRequestParameters type, and because it
        // sits outside a try block, the exception reaches the caller.
        val params = parameters as LeanplumParameters
        return request(params)
    }

    suspend fun request(params: LeanplumParameters): RequestResponse<LeanplumResponse> {
        val LeanplumService = requestHelper.getLeanplumRetrofit().create(LeanplumRequestManager::class.java)
        return try {
            val addNotificationChannelQuery = LeanplumService.addNotificationChannel(params)
            val awaitResponse = addNotificationChannelQuery.await()
            processLeanPlumResponse(awaitResponse)
        } catch (throwable: Throwable) {
           RequestResponse(
                -1,
                requestError = RequestErrorParser.parse(throwable)
            )
        }
    }

    private fun processLeanPlumResponse(response: Response<LeanplumResponse>): RequestResponse<LeanplumResponse> {
        val responseCode = response.code()
        return if (response.isSuccessful) processResponseSuccessful(
            responseCode,
            response
        ) else processResponseError(
            responseCode,
            response
        )
    }

    private fun processResponseSuccessful(responseCode: Int, response: Response<LeanplumResponse>) = RequestResponse(
        responseCode,
        response.body(),
        headers = response.headers()
    )


    /**
     * For a non-successful response the body stays null, and the raw error body is passed as the
     * third positional argument.
     */
    private fun processResponseError(responseCode: Int, response: Response<LeanplumResponse>): RequestResponse<LeanplumResponse> = RequestResponse(
        responseCode,
        null,
        response.errorBody()
    )
}
