/*
 * Serves newsletter subscription data from a local cache or from the remote source, depending on
 * the cache policy. Under the ALWAYS policy, a cached entry is returned without any network call.
 * Otherwise a remote body is written to the cache before it is returned. Any other policy goes
 * straight to the remote source and neither reads nor writes the cache, while clearCache empties
 * it.
 */
package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

internal class NewsletterSubscriptionRepositoryImpl @Inject constructor(
    private val remoteDataSource: NewsletterSubscriptionRemoteDataSource,
    private val localDataSource: NewsletterSubscriptionLocalDataSource
) : NewsletterSubscriptionRepository {

    override suspend fun get(
        args: NewsletterSubscriptionParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<NewsletterSubscriptionData> {
        with(args) {
            if (cachePolicy.type == CachePolicy.Type.ALWAYS) {
                val localData = localDataSource.get(args)
                // A cache hit is wrapped in a new response with status 304, and the remote source
                // is not called.
                if (localData != null) return RequestResponse(statusCode = 304, successBody = localData)
                val remoteResponse = remoteDataSource.request(args)
                return when (remoteResponse.successBody) {
                    // No body to cache: the response is returned as is
                    null -> remoteResponse
                    else -> {
                        // Inside with(args), this is args, so the body is stored under the same
                        // parameters that were passed to localDataSource.get above.
                        localDataSource.set(this, remoteResponse.successBody)
                        // The caller gets a new response with status 200 and the body, not the
                        // remote response object itself.
                        RequestResponse(statusCode = 200, successBody = remoteResponse.successBody)
                    }
                }
            } else {
                return remoteDataSource.request(args)
            }
        }
    }

    override suspend fun clearCache() {
        localDataSource.clear()
    }
}
