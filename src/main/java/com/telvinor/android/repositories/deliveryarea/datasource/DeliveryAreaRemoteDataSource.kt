/*
 * Fetches delivery-area info for one restaurant and location from the remote service. Country code
 * and language go in as request headers, and restaurant id, postcode and coordinates go in as
 * named arguments.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters

import javax.inject.Inject

class DeliveryAreaRemoteDataSource @Inject constructor(private val service: DeliveryAreaService) :
    ApiRequest {

    suspend fun request(
        params: DeliveryAreaRequestParameters
    ): Resource<DeliveryAreaInfoDataModel> {
        // The service call runs inside requestResource, so the caller gets a Resource of the data
        // model rather than the raw service result.
        return requestResource {
            service.getDeliveryAreaInfo(
                headers = mapOf(
                    "X-Country-Code" to params.countryIsoCode,
                    "Accept-Language" to params.languageIso
                ),
                restaurantId = params.restaurantId,
                postcode = params.postcode,
                latitude = params.latitude,
                longitude = params.longitude
            )
        }
    }
}
