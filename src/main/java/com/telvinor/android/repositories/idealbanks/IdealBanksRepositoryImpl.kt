/*
 * Serves bank lists per request parameters, answering repeated requests from a ten-entry LRU cache
 * and otherwise calling the remote source, caching only status-200 responses with a body.
 */
package com.telvinor.android.repositories.idealbanks

import android.util.LruCache

import androidx.annotation.VisibleForTesting

import com.telvinor.android.repositories.service.RequestResponse

internal class IdealBanksRepositoryImpl(private val remoteDataSource: IdealBanksRemoteDataSource) : IdealBanksRepository {

  private val cache = LruCache<IdealBanksRequestParameters, IdealBanksResult>(10)

  @VisibleForTesting
  internal val cacheSize: Int
    get() = cache.size()

  override suspend fun load(args: IdealBanksRequestParameters): RequestResponse<IdealBanksResult> {

    cache.get(args)?.let {
      // A cache hit is reported as status 200 without calling the remote source.
      return RequestResponse(200, it)
    }

    val requestResponse = remoteDataSource.request(args)
    val statusCode = requestResponse.statusCode

    // Only successful responses are cached
    val result = requestResponse.successBody.takeIf { statusCode == 200 }
      ?: return RequestResponse(statusCode)

    cache.put(args, result)
    // Returns the remote response itself rather than a rebuilt one.
    return requestResponse
  }
}
