/*
 * Fetches a user's address list through a Retrofit service that requestHelper builds from the
 * email, password, country code and site code, then maps each HTTP response into a
 * RequestResponse. For a successful response, any request error and emergency message in the body
 * are converted. An address list is built only when neither is present and the body is a
 * UserAddressLegacy. A failed response passes on only its status code and raw error body.
 */
package com.telvinor.android.repositories.addresses.datasources

import com.telvinor.android.repositories.addresses.fallback.UserAddressConverter
import com.telvinor.android.repositories.addresses.fallback.UserAddressLegacy
import com.telvinor.android.repositories.addresses.model.UserAddress
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager

import retrofit2.Response

import rx.Observable

/**
 * UserAddressRemoteDataSource
 *
 * @property requestHelper [RequestHelper] Helper for the api requests.
 */
class UserAddressRemoteDataSource(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, IDataSource<UserAddressParameters, List<UserAddress>> {

    /**
     * @param params [UserAddressParameters]
     * @return [RequestResponse] Observable of [RequestResponse].
     */
    override fun request(params: UserAddressParameters): Observable<RequestResponse<List<UserAddress>>> =
        requestHelper.getRetrofitAddressList(
            emailAddress = params.emailAddress,
            password = params.password,
            countryCode = params.countryCode,
            siteCode = params.siteCode
        ).create(ApiRequestManager::class.java).getData()
            .map { response ->
                processWsResponse(response)
            }

    /**
     * Method to process the output from the Retrofit's request.
     *
     * @param response [Response] HttpStatus code and the structured response from the request.
     * @return [RequestResponse] Cleansed object containing the request information.
     */
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<List<UserAddress>> =
        if (response.isSuccessful) {
            val result = response.body() as RequestResult

            val requestError = result.requestError?.let {
                convertRequestError(it)
            }

            val emergencyMessage = result.emergencyMessage?.let {
                convertEmergencyMessage(it)
            }

            // Addresses are built only when the body reports neither an error nor an emergency
            // message, so a body carrying either one yields just those fields.
            val address = if ((requestError == null) && (emergencyMessage == null)) {
                // Only the UserAddressLegacy subtype is converted; any other RequestResult leaves
                // successBody null even on HTTP 200, and UserAddressRepository then skips caching
                // it.
                when (result) {
                    is UserAddressLegacy -> {
                        UserAddressConverter.convert(result)
                    }
                    else -> null
                }
            } else {
                null
            }

            // statusCode is the HTTP code even when requestError is set, so callers must check
            // requestError and emergencyMessage rather than rely on a 200 alone.
            RequestResponse(
                statusCode = response.code(),
                errorBody = null,
                requestError = requestError,
                emergencyMessage = emergencyMessage,
                successBody = address
            )
        } else {
            // The non-2xx path passes only the code and the raw error body, unparsed.
            RequestResponse(
                statusCode = response.code(),
                errorBody = response.errorBody()
            )
        }
}
