/*
 * Fetches order details through Retrofit and turns the HTTP reply into a RequestResponse. request
 * builds the call from the parameters, awaits it and passes the response to processWsResponse. Any
 * throwable is logged and becomes status -1 with a parsed request error. processWsResponse keeps
 * an order result only when the body has neither an error nor an emergency message and is an
 * OrderDetailsResult.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.result.OrderDetailsResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class OrderDetailsRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails> {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun request(params: OrderDetailsRequestParameters): RequestResponse<OrderDetails> {
        // The parameters are passed by position, so their order must match
        // getRetrofitOrderDetailsInstance. The numeric sitecode is sent as a string.
        val call = requestHelper
            .getRetrofitOrderDetailsInstance(
                params.orderId,
                params.email,
                params.tokenOrClientId,
                params.country.countryInternalCode,
                params.country.sitecode.toString(),
                params.useCustomerId
            )
            .create(ApiRequestManager::class.java)
            .deferred
        try {
            @Suppress("TooGenericExceptionCaught")
            val orderDetailsResponse = call.await()
            return processWsResponse(params, orderDetailsResponse)
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // -1 is not an HTTP status, so callers can tell a thrown failure, such as a network
            // error, from any server reply.
            return RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(
        params: OrderDetailsRequestParameters,
        response: Response<RequestResult>
    ): RequestResponse<OrderDetails> {
        val status = response.code()
        // A non-2xx reply keeps only its status and raw error body, so successBody stays null.
        return if (!response.isSuccessful) {
            RequestResponse(status, errorBody = response.errorBody())
        } else {
            val body = response.body() as RequestResult
            val error = body.requestError?.let { convertRequestError(it) }
            val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }
            // A 200 reply that carries an emergency message still yields status 200, but with a
            // null order and the converted message set.
            val orderDetailsResponse =
                if (
                    error == null &&
                    emergencyMessage == null &&
                    body is OrderDetailsResult
                ) {
                    response.body() as OrderDetailsResult
                } else {
                    null
                }

            RequestResponse(
                status,
                orderDetailsResponse?.resolve(params.orderId),
                response.errorBody(),
                error,
                emergencyMessage
            )
        }
    }
}
