/*
 * Resolves a restaurant's impressum through an in-memory map, then a stored response with its
 * Last-Modified value, then the network data source. When a database is present, the stored date
 * is sent so the server can answer 304, and the stored result is then converted and returned.
 * Fresh successful responses refresh both caches. Without a database, only the network and the
 * memory map are used, and nothing in this class removes memory entries.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

class ImpressumRepositoryImpl @Inject constructor(
    val dataSource: ImpressumDataSource,
    val database: TakeawayDatabase?,
) : ImpressumRepository {
    // in-memory cache
    private val memoryCache = mutableMapOf<ImpressumRequestParameters, ImpressumDomainModel>()

    /**
     * A memory hit is reported as 304 with the cached model, so callers see it the same way as a
     * server-confirmed unchanged result.
     */
    override suspend fun get(args: ImpressumRequestParameters): RequestResponse<ImpressumDomainModel> {
        // check if we have it in memory-cache
        memoryCache[args]?.let { cachedResult ->
            return RequestResponse(304, successBody = cachedResult)
        }

        // else -> datasource
        database?.let {
            val fastlyCache =
                // get lastModifiedDate of request from db
                database.requestCacheDao().query(dataSource.getFastlyUrl(args.restaurantId))
            // The stored date, or null when no row exists, is written into args so the data source
            // sends it with the request.
            args.lastModifiedDate = fastlyCache?.lastModifiedDate
            // request
            val response: RequestResponse<ImpressumResult> = dataSource.request(args)
            // A 304 is usable only with a stored row that holds an ImpressumResult; otherwise
            // execution falls through and returns the 304 with a null body.
            if (response.statusCode == 304 && fastlyCache != null) {
                // get response from the db
                val cachedResponse = fastlyCache.requestResult as? ImpressumResult
                if (cachedResponse != null) {
                    val cachedModel = cachedResponse.toImpressum()
                    if (cachedModel != null) {
                        memoryCache[args] = cachedModel
                        return RequestResponse(304, successBody = cachedModel)
                    }
                    // A stored result with a blank or missing colophon cannot be mapped, so the
                    // row is deleted and the next call fetches without a date.
                    database.requestCacheDao().delete(fastlyCache)
                    // it should not happen theoretically, but adding this extra case just in case
                    return RequestResponse(400)
                }
            }
            val cachedResult: ImpressumDomainModel? = response.successBody?.toImpressum()

            return RequestResponse(
                statusCode = response.statusCode,
                successBody = cachedResult,
                errorBody = response.errorBody,
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage,
            ).also {
                // Caching needs a successful status, no emergency message and a body, and the
                // database row is written only when the server sent Last-Modified.
                if (response.isSuccessful &&
                    response.emergencyMessage == null &&
                    response.successBody != null
                ) {
                    cachedResult?.let { memoryCache[args] = it }
                    // update db
                    response.headers?.get("Last-Modified")?.also { lastModified ->
                        database.requestCacheDao().insert(
                            FastlyRequestCache(
                                dataSource.getFastlyUrl(args.restaurantId),
                                lastModified,
                                response.successBody,
                            ),
                        )
                    }
                }
            }
        } ?: run {
            // Without a database there is no conditional request, and only a 200 with a mappable
            // body is kept in memory.
            val response = dataSource.request(args)
            val impressumDomainModel = response.successBody?.toImpressum()

            return RequestResponse(
                statusCode = response.statusCode,
                successBody = impressumDomainModel,
                errorBody = response.errorBody,
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage,
            ).also {
                val successBody = it.successBody
                if (it.statusCode == 200 && successBody != null) {
                    memoryCache[args] = successBody
                }
            }
        }
    }
}
