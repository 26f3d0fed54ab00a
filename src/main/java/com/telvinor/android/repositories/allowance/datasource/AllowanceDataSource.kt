/*
 * Fetches allowance data over Retrofit and turns the HTTP result into a RequestResponse. request
 * builds the service from RequestHelper using the parameters, awaits its deferred call and passes
 * the response to processWsResponse. Any throwable on that path is logged and mapped to code -1
 * with a parsed error. A payload is attached only to clean successful responses.
 */
package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.result.TApayAllowanceData
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class AllowanceDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : CoroutineDataSource<AllowanceParameters, TApayAllowanceData>, DataSourceAbstract {

    override suspend fun request(params: AllowanceParameters): RequestResponse<TApayAllowanceData> {
        val retrofitServiccRequest = requestHelper.getRetrofitAllowance(params).create(ApiRequestManager::class.java)
        val request = retrofitServiccRequest.deferred
        return try {
            val response = request.await()
            processWsResponse(response)
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            RequestResponse(-1, null, null, RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TApayAllowanceData> {
        val httpCode = response.code()
        return if (response.isSuccessful) {
            // If a successful response has a null body, this cast throws, and the catch in request
            // turns that into a -1 response.
            val body = response.body() as RequestResult
            val requestError = body.requestError?.let { convertRequestError(it) }
            val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }
            // The payload is kept only when the body has no request error, no emergency message
            // and really is a TApayAllowanceData; otherwise data is null, while the converted
            // errors are still passed on.
            val data = if (requestError == null && emergencyMessage == null && body is TApayAllowanceData) response.body() as TApayAllowanceData else null
            RequestResponse(httpCode, data, response.errorBody(), requestError, emergencyMessage)
        } else {
            // A non-successful response carries only the HTTP code and the raw error body, with no
            // parsed request error.
            RequestResponse(httpCode, null, response.errorBody())
        }
    }
}
