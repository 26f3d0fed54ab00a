/*
 * Sends the authentication request through Retrofit and converts its result into a
 * RequestResponse. request builds a Retrofit instance from the login parameters, stores it in a
 * field, awaits the API call and hands the response to processWsResponse. That method reuses the
 * stored instance to decode error bodies, so it relies on request having set the field first. Any
 * throwable raised while awaiting or processing is logged and parsed into an error response
 * instead of propagating.
 */
package com.telvinor.android.repositories.authentication.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit

class AuthenticationDataSource @Inject constructor(
        val requestHelper: RequestHelper) :
    CoroutineDataSource<UserLoginRequestParameter, UserLoginRequestResult>, DataSourceAbstract {

    /**
     * Reassigned on every request call, and because it is lateinit, reading it before the first
     * call throws.
     */
    private lateinit var retrofitInstance: Retrofit

    override suspend fun request(params: UserLoginRequestParameter):
            RequestResponse<UserLoginRequestResult> {

        retrofitInstance = requestHelper.getRetrofitAuthentication(params)

        val apiService = retrofitInstance.create(ApiRequestManager::class.java)
        val deferred = apiService.getDeferred()

        try {
            return processWsResponse(deferred.await())
        } catch (originalError: Throwable) {
            TakeawayLog.log(originalError)

            RequestErrorParser.parse(originalError).let {
                return RequestResponse(it.errorCode, requestError = it)
            }
        }
    }

    private fun processWsResponse(response: Response<RequestResult>)
            : RequestResponse<UserLoginRequestResult> {
        val statusCode = response.code()
        if (response.isSuccessful) {

            // A null body fails this cast, and the exception reaches the catch in request.
            val result = response.body() as RequestResult

            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // The login result is returned only when there is no request error and no emergency
            // message and the body has the login result type. Otherwise the data slot is null and
            // any errors travel alongside.
            val userLoginRequest = if(requestError == null && emergencyMessage == null
                && result is UserLoginRequestResult) response.body() as UserLoginRequestResult else null

            return RequestResponse(
                statusCode,
                userLoginRequest,
                response.errorBody(),
                requestError,
                emergencyMessage
            )
        } else {
            val converter = retrofitInstance.responseBodyConverter<RequestResult>(
                RequestResult::class.java, arrayOfNulls(0)
            )
            val requestError = converter.convert(response.errorBody())

            // falls back to -1 when the error body contains no request error
            val errorCode = requestError?.requestError?.errorCode ?: -1
            // For a non-success status only the parsed error code is kept, and the HTTP status
            // code is not returned.
            return RequestResponse(errorCode)
        }
    }
}
