/*
 * Fetches a reverse-geocode result for a point from the app's own web service and maps the reply
 * into a RequestResponse. A Retrofit instance is built on each call from the coordinates and
 * country code. processWsResponse lifts any request error or emergency message out of the body and
 * exposes the body as a success only when neither is present. Thrown failures are logged and
 * returned as statusCode -1.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import retrofit2.Response

class ReverseGeocodeDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<ReverseGeocodeParams, WSReverseGeocodeResult> {

    override suspend fun request(params: ReverseGeocodeParams): RequestResponse<WSReverseGeocodeResult> {
        with(params) {
            // The coordinates and country code go into building the Retrofit instance itself, and
            // the call is then taken from the deferred property with no arguments.
            val deferred = requestHelper.getRetrofitReverseGeocode(
                latitude,
                longitude,
                countryInternalCode
            ).create(ApiRequestManager::class.java).deferred

            return try {
                // processWsResponse runs inside the try, so a failure while mapping the body also
                // ends in the -1 response below.
                deferred.await().processWsResponse()
            } catch (throwable: Throwable) {
                // The throwable is logged here because it is not rethrown.
                TakeawayLog.log(throwable)
                RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(throwable))
            }
        }
    }

    private fun Response<RequestResult>.processWsResponse(): RequestResponse<WSReverseGeocodeResult> {
        return if (isSuccessful) {
            (body() as RequestResult).let { wsResult ->
                val requestError = wsResult.requestError?.let { convertRequestError(it) }
                // Both fields are converted independently, so a reply carrying both keeps both in
                // the response.
                val emergencyMessage = wsResult.emergencyMessage?.let { convertEmergencyMessage(it) }
                RequestResponse(
                    statusCode = code(),
                    // The result is only exposed when the service reported neither an error nor an emergency message
                    successBody = (wsResult as? WSReverseGeocodeResult)?.takeIf {
                        // For example, a body with no error but an emergency message yields a null
                        // successBody, while statusCode stays the HTTP code.
                        requestError == null && emergencyMessage == null
                    },
                    errorBody = errorBody(),
                    requestError = requestError,
                    emergencyMessage = emergencyMessage
                )
            }
        } else {
            // A non-2xx reply keeps its HTTP code and error body and carries no converted error or
            // message.
            RequestResponse(statusCode = code(), errorBody = errorBody())
        }
    }
}
