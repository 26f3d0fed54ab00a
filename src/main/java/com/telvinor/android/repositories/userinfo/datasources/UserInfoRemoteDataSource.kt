/*
 * Fetches a user's addresses and takeaway pay allowance from a remote service and returns them as
 * a RequestResponse wrapping UserInfoResponse. request builds a Retrofit service from the
 * parameters and passes its deferred call to tracedRequest. processWsResponse reads a Retrofit
 * result. On success it converts any request error or emergency message and fills data only when
 * both are absent; otherwise it keeps the status code and error body.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.userinfo.fallback.TakeawayPayAllowanceConverter
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.repositories.userinfo.models.UserAddress

import retrofit2.Response

class UserInfoRemoteDataSource @JvmOverloads constructor(
    private val requestHelper: RequestHelper,
    private val userAddressMapper: UserAddressMapper,
    override val traceKey: String = ""
) : DataSourceAbstract, CoroutineDataSource<UserInfoParameters, UserInfoResponse>, TraceableDataSource<UserInfoParameters, UserInfoResponse> {

    override suspend fun request(params: UserInfoParameters) =
        try {
            // The service is built with the country's internal code and sitecode, while the
            // address mapping below uses the ISO code.
            val webService = requestHelper.getRetrofitUserInfo(
                params.emailAddress,
                params.token,
                params.country.countryInternalCode,
                params.country.sitecode
            ).create(ApiRequestManager::class.java).deferred
            tracedRequest(webService, params)
        } catch (error: Throwable) {
            TakeawayLog.log(error)
            // Any failure, including building the service, is logged and returned as code -1 with
            // a parsed error instead of an exception.
            RequestResponse(-1, requestError = RequestErrorParser.parse(error))
        }

    override fun processWsResponse(response: Response<RequestResult>,
                          params: UserInfoParameters): RequestResponse<UserInfoResponse> =
        if (response.isSuccessful) {
            val body = response.body() as RequestResult
            val requestError = body.requestError?.let { convertRequestError(it) }
            val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }

            var takeawayPay: Allowance? = null
            var addresses: List<UserAddress> = emptyList()
            // Data is read only when there is no error or emergency message and the body has the
            // legacy user info shape. Otherwise the response holds a null allowance and no
            // addresses.
            if (requestError == null && emergencyMessage == null && body is UserInfoLegacy) {
                // A null result from the mapper keeps the empty list.
                addresses = userAddressMapper.mapAddresses(body.addresses, params.country.isoCode) ?: addresses
                // Only the first allowance entry is converted, and an empty list passes null.
                takeawayPay = TakeawayPayAllowanceConverter.convert(body.takeawayPayAllowance.firstOrNull(), null)
            }
            RequestResponse(response.code(), UserInfoResponse(takeawayPay, addresses),
                requestError = requestError,
                emergencyMessage = emergencyMessage)
        } else {
            RequestResponse(response.code(), errorBody = response.errorBody())
        }

}
