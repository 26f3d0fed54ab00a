/*
 * Checks a voucher code with the remote service and wraps the outcome in a RequestResponse.
 * request builds a Retrofit call from the parameters through RequestHelper and awaits its deferred
 * result. processResult then maps successful and HTTP error responses, while any thrown failure
 * becomes statusCode -1 with a parsed error.
 */
package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import javax.inject.Inject
import retrofit2.Response

class VoucherRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<VoucherParameters, VoucherApiModel> {

    /**
     * A parameters object of any other IRequestParameters type makes this cast throw
     * ClassCastException here, before the try block, instead of returning a failed response.
     */
    suspend fun request(parameters: IRequestParameters): RequestResponse<VoucherApiModel> {
        return request(parameters as VoucherParameters)
    }

    override suspend fun request(params: VoucherParameters): RequestResponse<VoucherApiModel> {
        // A null email or client id is sent as an empty string, and the country is passed as the
        // text of its sitecode.
        val response = requestHelper.getRetrofitCheckVoucher(
            params.voucherCode,
            params.country.sitecode.toString(),
            params.restaurantId,
            params.emailAddress.orEmpty(),
            params.clientId.orEmpty()
        ).create(ApiRequestManager::class.java).deferred
        return try {
            val result = response.await()
            processResult(result)
        } catch (throwable: Throwable) {
            RequestResponse(
                statusCode = -1,
                requestError = RequestErrorParser.parse(throwable)
            )
        }
    }

    private fun processResult(
        response: Response<RequestResult>
    ): RequestResponse<VoucherApiModel> {
        val code = response.code()
        return if (response.isSuccessful) {
            // An unsuccessful response carries no body, so it is only read here
            val result = response.body() as RequestResult
            // successBody stays null when the body is not a VoucherApiModel, but an embedded
            // requestError is still converted, so a 2xx response can carry an error.
            RequestResponse(
                statusCode = code,
                successBody = result as? VoucherApiModel,
                requestError = result.requestError?.let { convertRequestError(it) },
                headers = response.headers()
            )
        } else {
            // A non-2xx response keeps only its status code and raw errorBody, with no headers.
            RequestResponse(
                statusCode = code,
                errorBody = response.errorBody()
            )
        }
    }
}
