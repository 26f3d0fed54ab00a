/*
 * Posts an order to the server and turns each reply into a RequestResponse. A Retrofit instance is
 * built for every call from the request's fields. Each emitted response then goes through
 * processWsResponse, which reads the legacy result body and converts its error and emergency
 * message. It builds an Order through OrderConverter only when the call succeeded.
 */
package com.telvinor.android.repositories.order.datasources

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.OrderLegacy
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.order.model.Order
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import retrofit2.Response
import rx.Observable

class OrderRemoteDataSource(requestHelper: RequestHelper) : DataSourceAbstract, IDataSource<OrderRequestParameters, Order> {
    private val requestHelper: RequestHelper = requestHelper

    //====================================================================================================================
    // PUBLIC METHODS.
    //====================================================================================================================

    /**
     * Posts the order and maps the response to an [Order].
     */
    override fun request(params: OrderRequestParameters): Observable<RequestResponse<Order>> {
        // A fresh Retrofit instance is built per request with every field passed as an argument;
        // booleans are sent as "1" or "0", and a missing latitude or longitude is passed as null
        // rather than converted.
        val retrofit = requestHelper.getRetrofitPostOrderInstance(params.orderType,
            params.address.recipientFullName,
            params.address.companyName,
            params.address.streetIncludingNumber,
            params.address.postcode,
            params.address.locationName,
            params.address.phone,
            params.address.recipientEmail,
            params.deliveryTime,
            params.amountOfCash,
            params.remarks,
            if (params.newsLetter) "1" else "0",
            params.restaurantId,
            params.formattedOrder,
            params.siteCode,
            params.customerId,
            params.paymentMethod.toString(),
            params.bankId,
            params.pushNotificationId,
            params.address.id,
            params.packageName,
            params.getExtraAddress(requestHelper.countryCode),
            params.userName,
            params.credentials,
            params.address.locationId,
            params.deliveryType.toString(),
            "0",
            params.voucherCode,
            params.latitude?.toString(),
            params.longitude?.toString(),
            params.productRemarks,
            if (params.isAddressAccurate) "1" else "0")

        // The API interface is created from that per-request instance, so its data call already
        // carries the order fields.
        val api = retrofit.create(ApiRequestManager::class.java)

        // Each emitted response is mapped right away; a body that is null or not an OrderLegacy
        // yields a response without an order that still carries the status code and error body.
        return api.data.map { this.processWsResponse(params, it) }
    }

    //====================================================================================================================
    // PRIVATE METHODS.
    //====================================================================================================================

    private fun processWsResponse(params: OrderRequestParameters, response: Response<RequestResult>): RequestResponse<Order> {
        // Safe cast: a null body or a result of another type gives null, which makes the error,
        // the emergency message and the order all null below.
        val oldResponse = response.body() as? OrderLegacy
        val statusCode = response.code()

        val requestError = oldResponse?.requestError?.let { this.convertRequestError(it) }
        val emergencyMessage = oldResponse?.emergencyMessage?.let { this.convertEmergencyMessage(it) }

        // An error inside the body overrides the HTTP status: a 200 reply whose body carries a
        // request error counts as failed.
        val isSuccessful = statusCode == 200 && requestError == null

        var order: Order? = null
        // A 200 reply with no usable body passes the success check but still yields no order.
        if (isSuccessful && oldResponse != null) {
            order = OrderConverter.converter(oldResponse, params)
        }

        // The error body is passed along for every status, so callers can read it alongside the
        // converted error.
        return RequestResponse(statusCode, order, response.errorBody(), requestError, emergencyMessage)
    }
}
