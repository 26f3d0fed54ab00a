/*
 * Fetches a restaurant's checkout data through the Fastly request manager and turns the HTTP reply
 * into a RequestResponse. request builds the manager and awaits the call with the last-modified
 * date, id and language ISO code, then hands the Response to processWsResponse. Coroutine
 * cancellation is rethrown, while any other failure becomes status -1. processWsResponse splits
 * the reply into success, 304 Not Modified and error cases, and converts a legacy body into a
 * Restaurant only when neither an error nor an emergency message came back.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

class RestaurantRemoteDataSource(val requestHelper: FastlyRequestHelper) : DataSourceAbstract,
    CoroutineDataSource<RestaurantFastlyParameters, RestaurantResponse> {

    override suspend fun request(params: RestaurantFastlyParameters): RequestResponse<RestaurantResponse> {
        // A new manager is created on every call.
        val manager = requestHelper.restaurantDataCheckoutRequest.create(FastlyRequestManager::class.java)
        return try {
            val result = manager
                .getRestaurantDataCheckout(params.lastModifiedDate, params.restaurantId, params.language.iso)
                .await()

            processWsResponse(result)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not reported as an error
            // response.
            throw e
        } catch (t: Throwable) {
            // Any other failure, including a failed await, becomes status -1 with a parsed
            // error instead of being thrown.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantResponse> {
        val code: Int = response.code()
        val bodyResponse: RequestResponse<RestaurantResponse>
        // On a 2xx reply, any request error or emergency message inside the body is converted
        // first.
        if (response.isSuccessful) {
            // This assumes a successful reply always has a body. A null body throws here, and
            // request catches it and returns status -1.
            val result = response.body()!!
            val responseError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // A Restaurant is built only when there is no error, no emergency message and the body
            // is the legacy checkout type. Otherwise successBody stays null and the caller reads
            // the error fields.
            val restaurant = if (responseError == null && emergencyMessage == null && result is RestaurantDataCheckoutLegacy) {
                val converter = RestaurantDataCheckoutLegacyConverter()
                RestaurantResponse(converter.convertRestaurant(result))
            } else {
                null
            }

            bodyResponse = RequestResponse(
                statusCode = code,
                successBody = restaurant,
                requestError = responseError,
                emergencyMessage = emergencyMessage,
                headers = response.headers()
            )

        } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // A 304 means the data is unchanged since lastModifiedDate, so only the status code is
            // returned.
            bodyResponse = RequestResponse(statusCode = code)
        } else {
            // Any other failing code carries the raw error body as the third argument, with no
            // success body.
            bodyResponse = RequestResponse(
                code,
                null,
                response.errorBody()
            )
        }

        return bodyResponse
    }

    /**
     * Appends the versioned path, id and language to the base URL, e.g. id 42 and language en give
     * baseUrl + /ws/6.1.0/getrestaurantdatacheckout/42/en.
     */
    internal fun getFastlyUrl(restaurantId: String, language: String): String {
        return requestHelper.baseUrl +
                "/ws/6.1.0/getrestaurantdatacheckout" +
                "/" + restaurantId +
                "/" + language
    }

}
