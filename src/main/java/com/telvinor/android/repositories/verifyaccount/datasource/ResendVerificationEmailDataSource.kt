/*
 * Sends a resend-verification-email call through a Retrofit instance that RequestHelper builds
 * from the parameters, then wraps the outcome in a RequestResponse. The generic request casts its
 * parameters and delegates to the typed overload. That overload stores the Retrofit instance in a
 * field before awaiting the deferred call, and processWsResponse later reads that field to convert
 * error bodies. Thrown exceptions are logged and parsed into a RequestResponse that carries a
 * RequestError.
 */
package com.telvinor.android.repositories.verifyaccount.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult


import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class ResendVerificationEmailDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<IRequestParameters, ResendVerificationEmailRequestResult>, DataSourceAbstract {

    /**
     * Set on every typed request call and read by processWsResponse for its error-body converter,
     * so reading it before the first request throws because it is lateinit.
     */
    private lateinit var retrofitInstance: Retrofit

    override suspend fun request(parameters: IRequestParameters): RequestResponse<ResendVerificationEmailRequestResult> {
        // This is an unchecked cast, so any other IRequestParameters type throws
        // ClassCastException here.
        return request(parameters as ResendVerificationEmailRequestParameter)
    }

    suspend fun request(params: ResendVerificationEmailRequestParameter): RequestResponse<ResendVerificationEmailRequestResult> {
        retrofitInstance = requestHelper.getRetrofitResendVerificationEmail(params)
        val deferred = retrofitInstance.create(ApiRequestManager::class.java).getDeferred()

        return try {
            // await suspends until the call finishes, and any exception thrown while waiting is
            // handled by the catch below.
            processWsResponse(deferred.await())
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            // The parsed error supplies both the response code and the requestError field.
            return RequestErrorParser.parse(throwable).let {
                RequestResponse(it.errorCode, requestError = it)
            }
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ResendVerificationEmailRequestResult> {
        return if (response.isSuccessful) {
            val requestResult = response.body()!!

            val requestError = requestResult.requestError?.let {
                convertRequestError(it)
            }
            val emergencyMessage = requestResult.emergencyMessage?.let {
                convertEmergencyMessage(it)
            }

            // A success body is set only when the body has neither a request error nor an
            // emergency message. For example, a 200 response whose body carries a requestError
            // gives a null successBody and a filled requestError, while a clean
            // ResendVerificationEmailRequestResult body becomes the successBody.
            val resendVerificationEmail = when {
                requestError == null && emergencyMessage == null -> if (requestResult is ResendVerificationEmailRequestResult) {
                    response.body() as ResendVerificationEmailRequestResult
                } else {
                    null
                }
                else -> null
            }

            RequestResponse(
                response.code(),
                successBody = resendVerificationEmail,
                errorBody = response.errorBody(),
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            // For non-2xx responses, the error body is parsed with the Retrofit converter for
            // RequestResult, passing an empty annotation array.
            val converter: Converter<ResponseBody, RequestResult> =
                retrofitInstance.responseBodyConverter(
                    RequestResult::class.java,
                    arrayOfNulls<Annotation>(0)
                )

            // The code falls back to -1 when the converted body or its requestError is null, for
            // example when an HTTP failure has no parseable error payload.
            RequestResponse(converter.convert(response.errorBody())?.requestError?.errorCode ?: -1)
        }
    }
}
