/*
 * Serves bank lists from an in-memory cache keyed by request parameters. On a miss it falls back
 * to the remote source and caches only replies with status 200 and a non-null success body.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.cleanup.model.requestresult.BanksResult
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import rx.Observable

class IdealBanksRepository(private val remoteDataSource: IdealBanksRemoteDataSource) : IRepositoryRequest<IdealBanksRequestParameters, BanksResult> {

    private val cache = mutableMapOf<IdealBanksRequestParameters, BanksResult>()

    val size: Int
        get() = cache.size

    override fun get(args: IdealBanksRequestParameters): Observable<RequestResponse<BanksResult>> {
        // A cache hit is wrapped in a synthetic 200 response, with no network call.
        cache[args]?.let {
            return Observable.just(RequestResponse(HttpURLConnection.HTTP_OK, it))
        }
        return remoteDataSource.request(args).doOnNext { response ->
            response.successBody?.let {
                cache.takeIf { response.statusCode == HttpURLConnection.HTTP_OK }
                        ?.put(args, it)
            }
        }
    }
}
