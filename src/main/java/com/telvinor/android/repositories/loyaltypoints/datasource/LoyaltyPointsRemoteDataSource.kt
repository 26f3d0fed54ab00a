/*
 * Fetches the user's loyalty points from a remote service and wraps the outcome in a
 * RequestResponse. The request method builds a Retrofit client from the parameters, awaits the
 * deferred call and passes the response to processWsResponse. processWsResponse keeps the parsed
 * body only when it carries no request error or emergency message. Points are cleared for users
 * without credentials. Failures other than coroutine cancellation become a response with status
 * -1.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

class LoyaltyPointsRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<LoyaltyPointsRequestParameters, LoyaltyPointsResult> {

    override suspend fun request(params: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult> {
        // Missing credentials are sent as empty strings, but params itself is left unchanged, so
        // processWsResponse can still see that the user has no credentials.
        val email = params.email ?: ""
        val token = params.token ?: ""

        val retrofit = requestHelper.getRetrofitLoyaltyPoints(
            email,
            token,
            params.country.countryInternalCode,
            params.country.sitecode.toString(),
            params.language.iso
        )
        // Any exception other than cancellation from building the service, awaiting or processing
        // the response, including a null successful body, becomes status -1 with a parsed request error.
        return runCatching {
            val request = retrofit.create(ApiRequestManager::class.java).getDeferred()
            val wsResponse = request.await()
            processWsResponse(params, wsResponse)
        }.getOrElse {
            // Cancellation is rethrown so the coroutine stops as Kotlin expects. It is not
            // reported as a failed request.
            if (it is CancellationException) throw it
            TakeawayLog.log(it)
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(it))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<LoyaltyPointsResult> {
        return processWsResponse(null, response)
    }

    private fun processWsResponse(
        params: LoyaltyPointsRequestParameters?,
        response: Response<RequestResult>
    ): RequestResponse<LoyaltyPointsResult> {
        val statusCode = response.code()
        val result: RequestResponse<LoyaltyPointsResult>

        // On a 2xx status the body is parsed and inspected. For any other status, only the status
        // code and raw error body are returned.
        if (response.isSuccessful) {
            val body: RequestResult = response.body()!!
            // A request error or emergency message in the body is converted and kept on the result
            // even though successBody becomes null.
            val requestError: RequestError? =
                body.requestError?.let { convertRequestError(it) }
            val emergencyMessage: EmergencyMessage? =
                body.emergencyMessage?.let { convertEmergencyMessage(it) }

            var successBody =
                if (requestError == null && emergencyMessage == null && body is LoyaltyPointsResult) {
                    body
                } else {
                    null
                }

            if (params != null) {
                // If either email or token is null, the points on the returned body are set to
                // null, while url and availability stay as parsed.
                if (params.email == null || params.token == null) {
                    // User is not logged in
                    successBody?.points = null
                }
            }

            result = RequestResponse(
                statusCode = statusCode,
                successBody = successBody,
                errorBody = response.errorBody(),
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            result = RequestResponse(statusCode = statusCode, errorBody = response.errorBody())
        }

        return result
    }
}
