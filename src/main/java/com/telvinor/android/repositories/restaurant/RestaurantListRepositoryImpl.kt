/*
 * Serves restaurant lists cache-first, keyed by the parameters' unique identifier, and falls back
 * to the remote data source. The cache policy type decides whether a cached entry is returned,
 * returned and evicted, or bypassed. A successful remote body is written back to the list cache
 * unless the policy is NEVER. Each restaurant's non-empty header image URL is also stored by
 * restaurant id. findItem reads only the cache, so it finds an item only after a get has stored
 * that list.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

class RestaurantListRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantListRemoteDataSource,
    private val localDataSource: RestaurantListLocalDataSource,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource
) : RestaurantListRepository {

    override suspend fun get(args: RestaurantListParameters, policy: CachePolicy): RequestResponse<RestaurantListResponse> {
        val cachedResponse = localDataSource.get(args.uniqueIdentifier)
        return when {
            // A cache hit is used for any policy except REFRESH and NEVER; a cache miss always
            // goes to the network, whatever the policy.
            cachedResponse != null
                && policy.type != CachePolicy.Type.REFRESH
                && policy.type != CachePolicy.Type.NEVER -> {
                if (policy.type == CachePolicy.Type.CLEAR) {
                    // CLEAR returns the entry once while evicting it, so the next get with the
                    // same parameters fetches remotely.
                    generateResponse(localDataSource.remove(args.uniqueIdentifier) as RestaurantListResponse)
                } else {
                    generateResponse(cachedResponse)
                }
            }
            else -> {
                fetch(args, policy)
            }
        }
    }

    private fun generateResponse(restaurantListResponse: RestaurantListResponse): RequestResponse<RestaurantListResponse> {
        return RequestResponse(HttpURLConnection.HTTP_OK, restaurantListResponse)
    }

    private suspend fun fetch(
        arguments: RestaurantListParameters,
        policy: CachePolicy
    ): RequestResponse<RestaurantListResponse> {
        val requestResponse = remoteDataSource.request(arguments)
        val restaurantListResponse = requestResponse.successBody
        // A failed request has no success body, so nothing is cached and the response is returned
        // as is, with its status code.
        if (restaurantListResponse != null) {
            if (policy.type != CachePolicy.Type.NEVER) {
                localDataSource.set(arguments.uniqueIdentifier, restaurantListResponse)
            }
            // Header URLs are stored even under NEVER, which only skips the list cache.
            cacheMenuHeaderUrls(restaurantListResponse)
        }
        return requestResponse
    }

    private fun cacheMenuHeaderUrls(body: RestaurantListResponse) {
        body.restaurantsList?.asSequence()
            ?.filter { it.headerImageUrl.isNotEmpty() }
            ?.forEach { res ->
                menuHeaderUrlLocalDataSource.set(res.id, res.headerImageUrl)
            }
    }

    override fun findItem(args: RestaurantListParameters, restaurantId: String): RestaurantListItem? {
        // Returns null on a cache miss, a null list or no matching id, and never calls the
        // network.
        return localDataSource.get(args.uniqueIdentifier)?.restaurantsList?.find { it.id == restaurantId }
    }
}
