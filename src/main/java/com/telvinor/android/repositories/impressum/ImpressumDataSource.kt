/*
 * Fetches a restaurant's impressum through a Retrofit service built from FastlyRequestHelper and
 * turns every outcome into a RequestResponse. The generic request casts its parameters and
 * forwards them to the typed request. That request sends lastModifiedDate and restaurantId, awaits
 * the call and hands the Retrofit Response to processWsResponse. processWsResponse handles three
 * cases: a 2xx response with a parsed body, a 304 with only a status, and other failures carrying
 * the error body. getFastlyUrl builds the key the repository uses for its stored copy.
 */
package com.telvinor.android.repositories.impressum

import android.util.Log

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.Response

class ImpressumDataSource @Inject constructor(val requestHelper: FastlyRequestHelper) :
    CoroutineDataSource<IRequestParameters, ImpressumResult>, DataSourceAbstract {
    override suspend fun request(params: IRequestParameters): RequestResponse<ImpressumResult> {
        // The cast throws ClassCastException unless params is an ImpressumRequestParameters, so
        // callers must pass that type.
        return request(params as ImpressumRequestParameters)
    }

    suspend fun request(params: ImpressumRequestParameters): RequestResponse<ImpressumResult> {
        val manager =
            requestHelper.restaurantImpressumRequest.create(FastlyRequestManager::class.java)

        // Any failure other than cancellation, including network or parsing errors, becomes a
        // response with status -1 and a parsed request error instead of propagating.
        return try {
            processWsResponse(
                manager.getRestaurantImpressum(params.lastModifiedDate, params.restaurantId)
                    .await(),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            RequestResponse(
                -1,
                requestError = RequestErrorParser.parse(t),
            )
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ImpressumResult> {
        val statusCode = response.code()

        return if (response.isSuccessful) {
            val body = response.body()!!
            val requestError =
                body.requestError?.let { convertRequestError(it) }
            val emergencyMessage =
                body.emergencyMessage?.let { convertEmergencyMessage(it) }

            Log.d("impressum", "url: $response")
            RequestResponse(
                statusCode,
                if (requestError == null && emergencyMessage == null && body is ImpressumResult) {
                    body
                } else {
                    null
                },
                requestError = requestError,
                emergencyMessage = emergencyMessage,
                headers = response.headers(),
            )
        } else if (statusCode == 304) {
            // A 304 means the content has not changed since lastModifiedDate, so no body is
            // returned and the repository uses its stored copy.
            RequestResponse(statusCode)
        } else {
            RequestResponse(
                statusCode,
                errorBody = response.errorBody(),
            )
        }
    }

    /**
     * ImpressumRepositoryImpl uses this as the database key for both lookup and insert, so the
     * path must produce the same string each time.
     */
    internal fun getFastlyUrl(restaurantId: String) =
        "${requestHelper.baseUrl}/ws/6.1.0/getimpressumdata/$restaurantId"
}
