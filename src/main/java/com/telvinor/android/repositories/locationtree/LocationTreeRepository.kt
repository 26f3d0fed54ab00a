/*
 * Serves location trees from an in-memory map keyed by the parameters and falls back to the remote
 * data source on a miss. Only responses carrying a successBody are stored, so failed requests are
 * retried on the next call.
 */
package com.telvinor.android.repositories.locationtree

import com.telvinor.android.repositories.CoroutineRequestRepository
import com.telvinor.android.repositories.location.datasources.LocationTreeRemoteDataSource
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse

class LocationTreeRepository(private val dataSource: LocationTreeRemoteDataSource) : CoroutineRequestRepository<IRequestParameters, LocationTreeResult> {

    /** The cache map to store the location trees */
    private val cache = mutableMapOf<LocationTreeParameters, LocationTreeResult>()

    override suspend fun get(parameters: IRequestParameters): RequestResponse<LocationTreeResult> {
        // The cast throws for any other parameter type.
        return get(parameters as LocationTreeParameters)
    }

    suspend fun get(args: LocationTreeParameters): RequestResponse<LocationTreeResult> {
        if (cache.containsKey(args)) {
            // A cache hit returns 304 with the stored tree and makes no network call. Entries are
            // never removed.
            return RequestResponse(statusCode = 304, successBody = cache[args])
        }

        // apply returns the data source's response unchanged after any caching.
        return dataSource.request(args).apply {
            successBody?.let { cache[args] = it }
        }
    }
}
