package com.telvinor.android.repositories.generic

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.cache.CachePolicy.Type
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource

internal abstract class CachingRepository<ParameterType : IRequestParameters, ResponseType>(
    private val cacheRemoteDataSource: WsRequestDataSource<ParameterType, ResponseType>,
    private val cacheLocalDataSource: KeyValueDataSource<ParameterType, ResponseType>
) {

    /**
     * DANGER.
     * The following code is highly contextual and should be used carefully.
     * For instance, there could always be cases in which you don't want to
     * use any CachePolicy, and just want to pass straight through.
     */
    suspend fun fetch(args: ParameterType, cachePolicy: CachePolicy): RequestResponse<out ResponseType> {
        val remoteDataSource = cacheRemoteDataSource

        // If it's a never cached policy then we just return from remote
        if (cachePolicy.type == Type.NEVER) {
            return remoteDataSource.request(args)
        }

        // The cached value is only read by the policies that use it.
        val cachedResponse by lazy {
            cacheLocalDataSource.get(args)?.let { cachedItem ->
                generateResponse(cachedItem)
            }
        }

        // If it's always cache policy then we either return the cached item if that is present or fetch and cache remote
        if (cachePolicy.type == Type.ALWAYS) {
            // A cache hit is returned without any network call; on a miss the remote result is
            // stored only if it has a success body.
            return cachedResponse ?: fetchAndCache(args)
        }

        // Clear the cache but still serve the previously cached value if there was one
        if (cachePolicy.type == Type.CLEAR) {
            // The old entry must be read before removal, since reading after remove would find
            // nothing to serve.
            val previousResponse = cachedResponse
            cacheLocalDataSource.remove(args)
            return previousResponse ?: remoteDataSource.request(args)
        }

        if (cachePolicy.type == Type.REFRESH) {
            return fetchAndCache(args)
        }

        // Any other policy type goes straight to remote without reading or writing the cache.
        return remoteDataSource.request(args)
    }

    /**
     * Failed responses are returned but never cached, so a later ALWAYS fetch will try remote
     * again.
     */
    private suspend fun fetchAndCache(args: ParameterType): RequestResponse<out ResponseType> {
        val remoteDataSourceResponse = cacheRemoteDataSource.request(args)
        remoteDataSourceResponse.successBody?.let {
            cacheLocalDataSource.set(args, it)
        }
        return remoteDataSourceResponse
    }

    /**
     * Cached values are wrapped with status 304 by default so callers can tell them apart from
     * fresh remote responses.
     */
    private fun generateResponse(result: ResponseType, statusCode: Int = 304) =
        RequestResponse<ResponseType>(
            statusCode = statusCode, successBody = result
        )
}
