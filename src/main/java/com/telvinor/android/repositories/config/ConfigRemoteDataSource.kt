/*
 * Fetches country data from a remote service and turns each HTTP outcome into a RequestResponse.
 * The request method builds a FastlyRequestManager from the helper's countriesRequest, calls
 * getCountriesData, and hands the awaited Retrofit response to processWsResponse. That method
 * sorts the response into one of three cases: a success with parsed data, 304 Not Modified, or
 * another error status. Any thrown error is caught and becomes a response with code -1 and a
 * parsed request error. getFastlyUrl builds the URL for the same endpoint from the helper's base
 * URL.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class ConfigRemoteDataSource @Inject constructor(private val requestHelper: FastlyRequestHelper) :
    CoroutineDataSource<IRequestParameters, ConfigResult>, DataSourceAbstract {

    /**
     * The params must be ConfigParameters, because any other IRequestParameters fails this cast.
     */
    override suspend fun request(params: IRequestParameters): RequestResponse<ConfigResult> {
        return request(params as ConfigParameters)
    }

    suspend fun request(params: ConfigParameters): RequestResponse<ConfigResult> =
        with(requestHelper) {

            // A new service proxy is built on every request from the helper's countriesRequest.
            val service = countriesRequest.create(
                FastlyRequestManager::class.java
            )

            try {
                val responder: Deferred<Response<RequestResult>> = service.getCountriesData(
                    params.lastModifiedDate,
                    params.language.iso
                )

                // This await runs inside the try, so network errors and errors thrown while
                // processing the response all end in the catch below.
                processWsResponse(responder.await())

            } catch (error: Throwable) {
                // A code of -1 marks a failure that produced no HTTP status.
                return RequestResponse(
                    -1,
                    requestError = RequestErrorParser.parse(error)
                )
            }
        }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ConfigResult> {
        if (response.isSuccessful) {
            // A null body fails this cast, and the try in request turns that into a -1 response.
            val result: RequestResult = response.body() as RequestResult
            val error = result.requestError?.let { convertRequestError(it) }
            val message = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            val data = with(result) {
                // Data is returned only when the body has no request error and no emergency
                // message and is a ConfigResult, so a 200 that carries an error yields null data
                // with the error set.
                if (error == null && message == null && this is ConfigResult) this
                else null
            }

            return RequestResponse(
                response.code(),
                data,
                requestError = error,
                emergencyMessage = message,
                headers = response.headers()
            )
        } else {
            return when (response.code()) {
                // A 304 returns only the status code, with no data, error or error body.
                HttpURLConnection.HTTP_NOT_MODIFIED -> RequestResponse(
                    response.code()
                )
                else -> {
                    RequestResponse(
                        response.code(),
                        errorBody = response.errorBody()
                    )
                }
            }
        }
    }

    fun getFastlyUrl(language: String): String {
        return with(requestHelper) {
            // For example, language "en" gives baseUrl followed by /ws/6.1.0/getcountriesdata/en.
            baseUrl + "/ws/6.1.0/getcountriesdata/" + language
        }
    }
}
