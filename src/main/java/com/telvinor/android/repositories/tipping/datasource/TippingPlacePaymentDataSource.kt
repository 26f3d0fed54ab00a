/*
 * Sends a tipping place-payment request and wraps the outcome in a RequestResponse. request builds
 * the Retrofit service from the parameters through RequestHelper, awaits its deferred call and
 * passes the Response to processWsResponse. Any throwable on that path, including one from
 * processWsResponse, is logged and becomes code -1 with a parsed request error.
 */
package com.telvinor.android.repositories.tipping.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import retrofit2.Response
import javax.inject.Inject

class TippingPlacePaymentDataSource @Inject constructor(val requestHelper: RequestHelper) :
    CoroutineDataSource<TippingPlacePaymentParameters, TippingPlacePaymentData>, DataSourceAbstract {
    override suspend fun request(parameters: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData> {
        val service = requestHelper.getRetrofitTippingPlacePayment(parameters)

        val request = service.create(ApiRequestManager::class.java).getDeferred()
        return try {
            val response = request.await()

            processWsResponse(response)
        } catch (t: Throwable) {
            TakeawayLog.log(t)

            RequestResponse(-1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TippingPlacePaymentData> {
        val code = response.code()
        return if (response.isSuccessful) {
            // A null body makes this cast throw, so the catch in request turns it into a -1
            // response.
            val data = response.body() as RequestResult

            val error = data.requestError?.let { convertRequestError(it) }
            val emergencyMessage = data.emergencyMessage?.let { convertEmergencyMessage(it) }
            // The body is kept only when there is no error, no emergency message and the payload
            // is TippingPlacePaymentData; otherwise it is null while the code and converted
            // messages still pass on.
            val body = if (error == null && emergencyMessage == null && data is TippingPlacePaymentData) {
                response.body() as TippingPlacePaymentData
            } else null

            RequestResponse(code, body, errorBody = response.errorBody(), requestError = error, emergencyMessage = emergencyMessage)
        } else {
            // Non-2xx responses keep only the HTTP code and the raw error body, and no request
            // error is parsed.
            RequestResponse(code, errorBody = response.errorBody())
        }
    }
}
