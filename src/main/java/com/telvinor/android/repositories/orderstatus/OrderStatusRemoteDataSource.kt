/*
 * Fetches an order's status from the web service and wraps the reply for repositories. request
 * unpacks the parameters, builds a Retrofit instance for the order-status POST, creates the
 * ApiRequestManager service and maps each response from its data observable through
 * processWsResponse. That step copies the HTTP code, body and error body, and converts any request
 * error or emergency message found in the body.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.OrderLegacy
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager

import retrofit2.Response

import rx.Observable

class OrderStatusRemoteDataSource(private val requestHelper: RequestHelper) : DataSourceAbstract, IDataSource<OrderStatusRequestParameters,OrderLegacy> {
    override fun request(params: OrderStatusRequestParameters): Observable<RequestResponse<OrderLegacy>> {
        // Destructuring follows the component order of the parameter type: token, uniquePaymentId,
        // billingAgreement, paymentMethod, username.
        val (token, uniquePaymentId, billingAgreement, paymentMethod, username) = params
        return requestHelper.getRetrofitPostOrderStatusInstance(
            token,
            uniquePaymentId,
            billingAgreement,
            paymentMethod,
            username)
            .create(ApiRequestManager::class.java)
            .data
            .map<RequestResponse<OrderLegacy>> { response: Response<RequestResult?> -> processWsResponse(response) }
    }

    private fun processWsResponse(response: Response<RequestResult?>): RequestResponse<OrderLegacy> {
        // The body is cast to OrderLegacy so that its request error and emergency message can be
        // read.
        val order = response.body() as OrderLegacy
        // An absent request error or emergency message becomes null in the response; a present one
        // goes through convertRequestError or convertEmergencyMessage.
        return RequestResponse(response.code(),
            order,
            response.errorBody(),
            if (order.requestError != null) convertRequestError(order.requestError!!) else null,
            if (order.emergencyMessage != null) convertEmergencyMessage(order.emergencyMessage!!) else null
        )
    }
}
