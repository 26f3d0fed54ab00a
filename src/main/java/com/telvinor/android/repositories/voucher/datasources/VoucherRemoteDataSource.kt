/*
 * Checks a voucher against the web service and turns the HTTP result into a RequestResponse.
 * request hands every parameter field to the request helper, builds the API from the Retrofit
 * instance it returns, and maps each emitted response through processWsResponse. The result takes
 * one of three forms: a converted voucher, the service's error or emergency message, or the raw
 * error body of a failed call.
 */
package com.telvinor.android.repositories.voucher.datasources

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.voucher.fallback.VoucherConverter
import com.telvinor.android.repositories.voucher.fallback.VoucherLegacy
import com.telvinor.android.repositories.voucher.model.Voucher

import retrofit2.Response

import rx.Observable

class VoucherRemoteDataSource constructor(val requestHelper: RequestHelper) :
    DataSourceAbstract, IDataSource<VoucherParameters, Voucher> {

    override fun request(params: VoucherParameters): Observable<RequestResponse<Voucher>> {
        val retrofit = requestHelper.getRetrofitCheckVoucher(
            params.voucherCode, params.siteCode, params.restaurantId, params.emailAddress, params.customerId, params.productIds
        )
        val api = retrofit.create(ApiRequestManager::class.java)
        return api.data.map { response -> processWsResponse(response) }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<Voucher> {
        val statusCode = response.code()
        if (response.isSuccessful) {
            val requestResult: RequestResult = response.body() as RequestResult
            val requestError: RequestError? = if (requestResult.requestError != null) convertRequestError(requestResult.requestError) else null
            val emergencyMessage: EmergencyMessage? = if (requestResult.emergencyMessage != null) convertEmergencyMessage(requestResult.emergencyMessage) else null
            // A voucher is built only if the body is a VoucherLegacy and carries neither an error
            // nor an emergency message. Any other successful body yields null data.
            return if (requestError == null && emergencyMessage == null && requestResult is VoucherLegacy) {
                RequestResponse(statusCode, VoucherConverter().convertVoucher(requestResult))
            } else RequestResponse(statusCode, null, null, requestError, emergencyMessage)
        }
        // For a non-2xx code, the status is kept and the undecoded error body is passed on.
        return RequestResponse(statusCode, null, response.errorBody())
    }
}
