/*
 * Loads a page of restaurant reviews as an RxJava Observable and packs each HTTP reply into a
 * RequestResponse. A successful body is passed through as RestaurantReviews without conversion.
 * Failures are not caught here; they reach subscribers through the Observable's error channel,
 * including any exception thrown inside map.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response
import rx.Observable
import java.net.HttpURLConnection

class RestaurantReviewsRemoteDataSource(val requestHelper: FastlyRequestHelper) : DataSourceAbstract, IDataSource<RestaurantReviewsParameters, RestaurantReviews> {

    override fun request(params: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
        // A manager is created per call with the last-modified date, id and page number, and each
        // emitted Response is mapped by processWsResponse.
        return requestHelper.restaurantReviewsRequest.create(FastlyRequestManager::class.java).getRestaurantReviews(params.lastModifiedDate, params.restaurantId, params.pageNr)
                .map { processWsResponse(it) }

    }

    /*
     * Packs the {@link Response} given by {@link Call} (Retrofit2 default REST implementation) into a {@link RequestResponse}.
     */
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantReviews> {
        val code: Int = response.code()
        val bodyResponse: RequestResponse<RestaurantReviews>
        if (response.isSuccessful) {
            // This assumes a successful reply has a body. A null body throws inside map and
            // reaches subscribers as onError.
            val result = response.body()!!
            val requestError = result.requestError
            val responseError = requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            val headers = response.headers()

            //If requestError or emergencyMessage are != null, or the result is not match to RestaurantReviews fill the required fields of Response for a general error
            val reviewsData: RestaurantReviews? =
                    if (responseError == null && emergencyMessage == null && result is RestaurantReviews)
                        response.body() as RestaurantReviews
                    else null

            bodyResponse = RequestResponse(
                    statusCode = code,
                    successBody = reviewsData,
                    emergencyMessage = emergencyMessage,
                    requestError = responseError,
                    headers = headers)

        } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // A 304 means the reviews are unchanged since lastModifiedDate, so only the status is
            // returned.
            bodyResponse = RequestResponse(
                    statusCode = code)
        } else {
            // Any other failing code carries the raw error body and no success body.
            bodyResponse = RequestResponse(
                    code,
                    null,
                    response.errorBody())
        }
        return bodyResponse
    }


    /**
     * For example, restaurant 42 and page 2 give baseUrl + /ws/6.1.0/restaurantreviews/42/2.
     */
    fun getFastlyUrl(restaurantId: String, pageNr: String): String {
        return requestHelper.baseUrl +
                "/ws/6.1.0/restaurantreviews" +
                "/" + restaurantId +
                "/" + pageNr
    }

}
