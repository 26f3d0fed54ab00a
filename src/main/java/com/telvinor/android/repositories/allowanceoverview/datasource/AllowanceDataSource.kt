/*
 * Fetches allowance data over Retrofit and turns the HTTP response into a RequestResponse. The
 * interface entry point casts its parameters to AllowanceParameters and passes them to the typed
 * request, which builds the API client from them and awaits the deferred call. Failures thrown
 * while awaiting are logged and mapped to status -1 with a parsed error. Returned responses go
 * through processWsResponse, which yields a value only when the body carries neither an error nor
 * an emergency message.
 */
package com.telvinor.android.repositories.allowanceoverview.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceDataModel
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class AllowanceDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : CoroutineDataSource<IRequestParameters, AllowanceDataModel>, DataSourceAbstract {
    override suspend fun request(parameters: IRequestParameters): RequestResponse<AllowanceDataModel> {
        // Callers must pass AllowanceParameters; any other IRequestParameters fails this cast
        // before a request is made.
        return request(parameters as AllowanceParameters)
    }

    suspend fun request(params: AllowanceParameters): RequestResponse<AllowanceDataModel> {
        val retrofit = requestHelper.getRetrofitAllowance(params)
        val apiRequestManager: ApiRequestManager = retrofit.create(ApiRequestManager::class.java)
        val deferred: Deferred<Response<RequestResult>> = apiRequestManager.getDeferred()

        return try {
            val requestResult = deferred.await()
            processWsResponse(requestResult)
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            RequestResponse(-1, null, null, RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<AllowanceDataModel> {
        val rawStatusCode = response.code()
        return if (response.isSuccessful) {
            val requestResult = response.body() as RequestResult

            val requestError = requestResult.requestError?.let { error ->
                convertRequestError(error)
            }

            val emergencyMessage = requestResult.emergencyMessage?.let { message ->
                convertEmergencyMessage(message)
            }

            // Example: a 200 body with an emergency message gives a null value but still passes on
            // the message and status, so callers can show it.
            val valueToBeObtained = if (requestError == null &&
                emergencyMessage == null && requestResult is AllowanceDataModel
            ) {
                response.body() as AllowanceDataModel
            } else {
                null
            }

            RequestResponse(
                rawStatusCode,
                valueToBeObtained,
                response.errorBody(),
                requestError,
                emergencyMessage
            )
        } else {
            // Non-2xx replies carry only the status code and error body, with no parsed error or
            // emergency message.
            RequestResponse(rawStatusCode, null, response.errorBody())
        }
    }
}
