/*
 * Sends the call that deletes a recurring payment through Retrofit and wraps every outcome in a
 * RequestResponse. request gets the service from RequestHelper, awaits its deferred call, and
 * hands the Response to processWsResponse. Any exception becomes a response with code -1 and a
 * parsed error. A successful HTTP reply yields a GenericOkResult body only when the payload
 * carries neither a request error nor an emergency message.
 */
package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class DeleteRecurringPaymentRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult> {

    override suspend fun request(params: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult> {
        // The Retrofit instance is obtained from the parameters on each call, so the parameters
        // shape the request before create resolves ApiRequestManager.
        val deferred = requestHelper.getRetrofitDeleteRecurringPayment(params)
            .create(ApiRequestManager::class.java)
            .deferred

        // Failures while awaiting or processing the response become an error response
        return try {
            processWsResponse(deferred.await())
        } catch (error: Throwable) {
            // Code -1 marks that no HTTP status was received, and the parsed error is the only
            // detail left.
            RequestResponse(
                -1,
                null,
                null,
                RequestErrorParser.parse(error)
            )
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<GenericOkResult> {
        val responseCode = response.code()

        return if (response.isSuccessful) {
            // A null body makes this cast throw, and the catch in request turns that into a -1
            // response.
            val result = response.body() as RequestResult
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            // For example, a 200 reply carrying an emergency message keeps code 200 but has a null
            // success body, so callers see a failure along with the converted message.
            RequestResponse(
                responseCode,
                if (requestError == null && emergencyMessage == null && result is GenericOkResult) {
                    result
                } else {
                    null
                },
                response.errorBody(),
                requestError,
                emergencyMessage
            )
        } else {
            // Non-2xx replies pass only the status code and the raw error body, with no parsed
            // error or message.
            RequestResponse(
                responseCode,
                null,
                response.errorBody()
            )
        }
    }
}
