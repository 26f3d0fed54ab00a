/*
 * Fetches the legal URLs for a country and language through a Retrofit client built for that pair,
 * and maps the outcome to a RequestResponse. request awaits the deferred call and passes the HTTP
 * response to processWsResponse. That method separates usable bodies from bodies that carry a
 * request error or emergency message, and from HTTP error bodies. Exceptions other than
 * cancellation become error responses.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import kotlinx.coroutines.CancellationException

import retrofit2.Response

class LegalUrlsRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper) : DataSourceAbstract, CoroutineDataSource<LegalUrlsParameters, LegalUrls> {

    override suspend fun request(params: LegalUrlsParameters): RequestResponse<LegalUrls> {
        val countryCode = params.countryCode
        val languageCode = params.languageCode
        val retrofit = requestHelper.getRetrofitLegalUrlsInstanceWS(countryCode, languageCode)
        val deferred = retrofit.create(ApiRequestManager::class.java)
                .deferred

        // Every failure, network or parsing, is logged and turned into an error response; only
        // cancellation is rethrown.
        return try {
            deferred.await().processWsResponse()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; catching it here would report a
            // cancelled call as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            RequestErrorParser.parse(e).let { error ->
                RequestResponse(error.errorCode, requestError = error)
            }
        }
    }

    private fun Response<RequestResult>.processWsResponse(): RequestResponse<LegalUrls> {
        val responseCode = code()
        if (isSuccessful) {
            // A successful response with no body throws here and ends up as an error response in
            // the catch in request.
            val result = body()!!
            val errorResponse = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            // The data is returned only when the body carries neither a request error nor an
            // emergency message and is a LegalUrls; otherwise successBody is null and the
            // converted error or message is passed on.
            val data = if (errorResponse == null && emergencyMessage == null && result is LegalUrls) {
                result
            } else {
                null
            }
            return RequestResponse(responseCode, successBody = data, requestError = errorResponse, emergencyMessage = emergencyMessage)
        }
        // For unsuccessful status codes the raw error body is passed along with the code.
        return RequestResponse(responseCode, errorBody = errorBody())
    }
}
