/*
 * Performs the account-creation network call for a registration request and turns its outcome into
 * a RequestResponse. request builds a Retrofit instance from the parameters via requestHelper and
 * stores it in retrofitInstance. It then awaits the ApiRequestManager deferred call and hands the
 * HTTP response to processWsResponse. Any throwable along the way is logged and parsed into a
 * request error instead. processWsResponse reuses the stored Retrofit instance to decode error
 * bodies, so it relies on request having set that field first.
 */
package com.telvinor.android.repositories.userregistration.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

class UserRegistrationDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : CoroutineDataSource<UserRegistrationRequestParameter, UserRegistrationRequestResult>, DataSourceAbstract {

    /**
     * Reassigned on every request call and read by processWsResponse for error-body conversion;
     * reading it before the first request would throw an UninitializedPropertyAccessException.
     */
    private lateinit var retrofitInstance: Retrofit

    override suspend fun request(params: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult> {
        retrofitInstance = this.requestHelper.getRetrofitCreateAccount(params)
        val deferred = retrofitInstance.create(ApiRequestManager::class.java).deferred
        return try {
            val response = deferred.await()
            processWsResponse(response)
        } catch (ex: Throwable) {
            // Network failures, coroutine cancellation and exceptions raised inside
            // processWsResponse all end here, and the parsed error code becomes the response
            // status.
            TakeawayLog.log(ex)
            val requestError = RequestErrorParser.parse(ex)
            RequestResponse(requestError.errorCode, requestError = requestError)
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<UserRegistrationRequestResult> {
        val responseStatusCode = response.code()
        // Retrofit treats only HTTP statuses 200 to 299 as successful.
        return if (response.isSuccessful) {
            val responseBody = response.body() as RequestResult
            val requestError =
                responseBody.requestError?.let { convertRequestError(it) }
            val emergencyMessage =
                responseBody.emergencyMessage?.let { convertEmergencyMessage(it) }
            var responseData: UserRegistrationRequestResult? = null

            // Only a clean response without error or emergency message carries registration data
            if (requestError == null && emergencyMessage == null && responseBody is UserRegistrationRequestResult) {
                responseData = response.body() as UserRegistrationRequestResult
            }

            RequestResponse(
                statusCode = responseStatusCode,
                successBody = responseData,
                errorBody = response.errorBody(),
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            // For a non-2xx status, the error body is decoded with the converter Retrofit uses for
            // RequestResult, passing an empty annotation array.
            val converter = retrofitInstance.responseBodyConverter<RequestResult>(
                RequestResult::class.java, arrayOfNulls(0)
            )
            // If decoding yields null, requestError stays null and only the status code signals
            // the failure.
            val error = converter.convert(response.errorBody())
            // The HTTP status is kept and the parsed request error, if any, is passed through.
            RequestResponse(
                statusCode = responseStatusCode,
                requestError = error?.requestError?.let { convertRequestError(it) }
            )
        }
    }
}
