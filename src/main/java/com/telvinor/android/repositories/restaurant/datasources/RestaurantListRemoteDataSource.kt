/*
 * Fetches the restaurant list for a location and turns the raw web-service result into a
 * RestaurantListResponse. request builds a Retrofit API from the location, country and language,
 * obtains a deferred call and hands it, with the parameters, to tracedRequest. processWsResponse
 * maps a response. On success it converts any request error and emergency message and builds the
 * list result; on failure it keeps only the status code and the error body.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.deliveryarea.fallback.resolve
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response

class RestaurantListRemoteDataSource @JvmOverloads constructor(
    val requestHelper: RequestHelper,
    override val traceKey: String = "request_restaurant_list",
    val converter: RestaurantListItemLegacyConverter
) : DataSourceAbstract,
    CoroutineDataSource<RestaurantListParameters, RestaurantListResponse>,
    TraceableDataSource<RestaurantListParameters, RestaurantListResponse> {

    override suspend fun request(params: RestaurantListParameters): RequestResponse<RestaurantListResponse> {
        // A missing delivery-area id is sent as an empty string and missing coordinates as 0.0,
        // while the country code and language may still be null.
        val request = requestHelper.getRetrofitRestaurantListInstance(
            params.location.deliveryAreaId ?: "",
            params.location.latitude ?: 0.0,
            params.location.longitude ?: 0.0,
            params.country?.countryInternalCode,
            params.language?.iso,
            params.location.isAddressAccurate()
        ).create(ApiRequestManager::class.java)
            .getDeferred()

        return tracedRequest(request, params)
    }

    override fun processWsResponse(response: Response<RequestResult>, params: RestaurantListParameters): RequestResponse<RestaurantListResponse> = with(response) {
        if (isSuccessful) {
            // body() is asserted non-null for every successful response, so an empty 2xx body
            // throws here.
            body()!!.run {
                val representableError = requestError?.let { convertRequestError(it) }
                val representableEmergencyMessage = emergencyMessage?.let { convertEmergencyMessage(it) }

                // A success body is built only when there is no request error and the body is a
                // RestaurantListResult. In every other case successBody is null, while the status
                // code, error and emergency message are still reported.
                val successResult = if (representableError == null) {
                    if (this is RestaurantListResult) {
                        // Sub-areas are resolved only when the request carried a delivery-area id.
                        // List items with a blank id are dropped before conversion, so ids "12", "
                        // " and "7" convert to two restaurants.
                        RestaurantListResponse(
                            searchedLocation = location?.resolve(),
                            subareas = params.location.deliveryAreaId?.let { selectedDeliveryAreaID ->
                                restaurantListSubAreas?.resolve(selectedDeliveryAreaID)
                            },
                            restaurantsList = restaurantListItems
                                ?.filter { restaurantListItem -> restaurantListItem.id.isNotBlank() }
                                ?.let { RestaurantList(restaurants = converter.convertRestaurantList(it)) },
                            bannerMessage = bannerMessage?.resolve()
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

                RequestResponse(
                    statusCode = code(),
                    successBody = successResult,
                    errorBody = null,
                    requestError = representableError,
                    emergencyMessage = representableEmergencyMessage
                )
            }
        } else {
            // Non-successful responses carry only the status code and the raw error body, with no
            // converted error or emergency message.
            RequestResponse(
                statusCode = code(),
                successBody = null,
                errorBody = errorBody()
            )
        }
    }
}
