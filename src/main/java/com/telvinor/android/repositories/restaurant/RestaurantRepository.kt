/*
 * Contract for loading a single restaurant and its delivery details, with the cache policy
 * defaulting to ALWAYS. It also gives access to cached header images and lets callers persist a
 * restaurant response explicitly.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

interface RestaurantRepository {
    fun getCachedHeaderImage(restaurantId: String): String?

    fun persist(
        args: RestaurantParameters,
        restaurantResponse: RestaurantResponse,
        lastModifiedDate: String
    )

    /**
     * A caller that omits the policy gets a new CachePolicy of type ALWAYS on each call.
     */
    suspend fun get(
        args: RestaurantParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): RequestResponse<RestaurantResponse>

    /**
     * Unlike get, this reports failures through TResult with a CommonError rather than a raw
     * request response.
     */
    suspend fun getDeliveryDetails(
        parameters: DeliveryDetailsParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): TResult<DeliveryDetails, CommonError>
}
