/*
 * Fetches the tipping payment status over Retrofit and turns the raw HTTP response into a
 * RequestResponse. The interface-level request casts generic parameters and delegates to the typed
 * request. The typed request builds the service from requestHelper, awaits the deferred call and
 * hands the response to processWsResponse. Anything thrown while awaiting or processing is logged
 * and becomes a response with code -1 and a parsed error.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject
import retrofit2.Response

class TippingPaymentStatusDataSource @Inject constructor(val requestHelper: RequestHelper) :
    DataSourceAbstract, CoroutineDataSource<IRequestParameters, TippingPaymentStatusResult> {

    suspend fun request(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult> {
        val retrofitService = requestHelper.getTippingPaymentStatus(params).create(ApiRequestManager::class.java)

        val deferredResponse = retrofitService.getDeferred()

        return try {
            // await suspends until the deferred call completes and rethrows its failure here, so
            // network errors reach the catch below.
            val response = deferredResponse.await()
            processWsResponse(response)
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // -1 is used because no HTTP status exists when the call throws; only the parsed error
            // slot is filled.
            RequestResponse(
                -1, null, null,
                RequestErrorParser.parse(e), null, null
            )
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TippingPaymentStatusResult> {
        val responseCode = response.code()

        return if (response.isSuccessful.not()) {
            // Non-2xx responses carry only the status code and raw error body, with no result or
            // converted errors.
            RequestResponse(responseCode, null, response.errorBody(), null, null, null)
        } else {
            (response.body() as RequestResult).let {
                val requestError = it.requestError?.let {
                    convertRequestError(it)
                }

                val emergencyMessage = it.emergencyMessage?.let {
                    convertEmergencyMessage(it)
                }

                // The result is only passed on when the body carries neither an error nor an emergency message
                val result = if (requestError == null &&
                    emergencyMessage == null &&
                    it is TippingPaymentStatusResult
                ) {
                    response.body() as TippingPaymentStatusResult
                } else {
                    // Also reached when the body is a RequestResult of another type, so an
                    // error-free response can still carry a null result.
                    null
                }

                RequestResponse(
                    responseCode, result, response.errorBody(), requestError, emergencyMessage, null
                )
            }
        }
    }

    /**
     * Parameters of any other IRequestParameters type throw ClassCastException here, outside the
     * typed request's try.
     */
    override suspend fun request(parameters: IRequestParameters): RequestResponse<TippingPaymentStatusResult> {
        return request(parameters as TippingPaymentStatusParameters)
    }
}
