/*
 * Fetches a location tree from the REST API and turns the Retrofit response into a
 * RequestResponse. The generic request casts its parameters and hands them to the typed overload.
 * That overload builds the call through requestHelper, awaits it, and passes the raw response to
 * processWsResponse. processWsResponse decides whether a body counts as a success.
 */
package com.telvinor.android.repositories.location.datasources

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.locationtree.LocationTreeParameters
import com.telvinor.android.repositories.locationtree.LocationTreeResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Data source responsible of getting the trees of items
 * (cities, areas, etc...) from the REST API
 *
 * @constructor
 *
 * @param requestHelper Provides the Retrofit instance for the location tree request
 */
class LocationTreeRemoteDataSource(
    val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<IRequestParameters, LocationTreeResult> {

    override suspend fun request(parameters: IRequestParameters): RequestResponse<LocationTreeResult> {
        // The cast throws if the parameters are not LocationTreeParameters, and nothing here
        // catches that.
        return request(parameters as LocationTreeParameters)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun request(params: LocationTreeParameters): RequestResponse<LocationTreeResult> {
        // A null nodeId is sent as an empty string. This runs outside the try, so exceptions from
        // requestHelper reach the caller.
        val retrofit = requestHelper.getLocationTree(params.countryCode, params.language, params.nodeId ?: "")
        val result = retrofit.create(ApiRequestManager::class.java).deferred
        // Every failure while awaiting the call other than cancellation, including network and parsing
        // errors, becomes a response with successCode -1 and a parsed requestError instead of being thrown.
        return try {
            processWsResponse(result.await())
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine can cancel normally. Without this, the
            // Throwable branch would swallow it and return an error response.
            throw exception
        } catch (exception: Throwable) {
            RequestResponse(
                statusCode = -1,
                requestError = RequestErrorParser.parse(exception)
            )
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<LocationTreeResult> {
        return if (response.isSuccessful) {
            // A null body makes this cast throw. Since this runs inside the try in request, that
            // becomes the -1 response.
            val tmpResult = response.body() as RequestResult
            val requestError = tmpResult.requestError?.let { convertRequestError(it) }
            val emergencyMessage = tmpResult.emergencyMessage?.let { convertEmergencyMessage(it) }
            // successBody is set only when the result has neither a requestError nor an
            // emergencyMessage and is a LocationTreeResult. Otherwise it is null, so the
            // repository does not cache it.
            RequestResponse(
                statusCode = response.code(),
                successBody = tmpResult.takeIf { requestError == null && emergencyMessage == null } as? LocationTreeResult,
                errorBody = response.errorBody(),
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            // For a non-2xx status, only the code and the raw error body are returned, with no
            // parsed error.
            RequestResponse(
                statusCode = response.code(),
                errorBody = response.errorBody()
            )
        }
    }
}
