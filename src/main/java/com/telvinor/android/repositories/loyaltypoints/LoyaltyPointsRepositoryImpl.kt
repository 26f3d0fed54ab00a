/*
 * Fetches loyalty points per set of request parameters, with a short in-memory cache in front of
 * the remote data source. Countries without a loyalty shop get a 412 response and no request.
 * While an entry is unexpired, the cached body comes back as a 304. Otherwise the data source is
 * asked, and any success body is stored with a 60-second expiry. clearCache empties both maps.
 */
package com.telvinor.android.repositories.loyaltypoints

import androidx.annotation.VisibleForTesting
import com.telvinor.android.repositories.config.country.LoyaltyShopVersion
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

class LoyaltyPointsRepositoryImpl @Inject constructor(private val dataSource: LoyaltyPointsRemoteDataSource) : LoyaltyPointsRepository {

    /**
     * Both maps are keyed by the parameters, so equal parameter objects share one entry.
     */
    private val expirationDates: MutableMap<LoyaltyPointsRequestParameters, Long> = mutableMapOf()
    private val cache: MutableMap<LoyaltyPointsRequestParameters, LoyaltyPointsResult> = mutableMapOf()

    override suspend fun get(args: LoyaltyPointsRequestParameters) = loadLoyaltyPoints(args)

    @VisibleForTesting
    internal suspend fun loadLoyaltyPoints(args: LoyaltyPointsRequestParameters, currentTime: Long = System.currentTimeMillis()): RequestResponse<LoyaltyPointsResult> {

        if (args.country.loyaltyShopVersion == LoyaltyShopVersion.NO_LOYALTY_SHOP) {
            return RequestResponse(HttpURLConnection.HTTP_PRECON_FAILED)
        }

        // Example: stored at 10_000 ms, the entry expires at 70_000; a call at 70_000 gets the
        // cache, and one at 70_001 refetches.
        if (cache.containsKey(args) && currentTime <= expirationDates[args] ?: 0L) {
            return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, cache[args])
        }

        return dataSource.request(args).apply {
            successBody?.let {
                // Expiry uses the real clock rather than currentTime, so test times must be
                // relative to System.currentTimeMillis().
                expirationDates[args] = System.currentTimeMillis() + VALUE_EXPIRATION_MILLIS
                cache[args] = it
            }
        }
    }

    override fun clearCache() {
        cache.clear()
        expirationDates.clear()
    }

    companion object {
        const val VALUE_EXPIRATION_MILLIS = 60_000L
    }
}
