/*
 * Serves order status through one shared repository that caches replies in memory, keyed by
 * request parameters. get answers from the cache when an entry exists. Otherwise it subscribes to
 * the remote data source and stores the body of each HTTP 200 reply. getInstance creates the
 * instance once; destroyInstance drops it together with its cache.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.cleanup.model.requestresult.OrderLegacy
import com.telvinor.android.repositories.service.RequestResponse

import java.net.HttpURLConnection

import rx.Observable

class OrderStatusRepository private constructor(
    private val remoteDataSource: OrderStatusRemoteDataSource
) : IRepositoryRequest<OrderStatusRequestParameters, OrderLegacy> {

    /**
     * Lookups rely on the equality of OrderStatusRequestParameters; entries are never removed, and
     * only destroyInstance discards them along with the instance.
     */
    private val cache = mutableMapOf<OrderStatusRequestParameters, OrderLegacy>()

    override fun get(args: OrderStatusRequestParameters): Observable<RequestResponse<OrderLegacy>> {
        if (cache[args] != null) {
            return Observable.just(RequestResponse(HttpURLConnection.HTTP_OK,cache[args]))
        }
        // The cache is written in doOnNext, so only once a subscriber receives the reply; a null
        // body or a code other than 200 leaves it unchanged.
        return remoteDataSource.request(args).doOnNext {
            it.successBody?.let { successBody ->
                it.statusCode.takeIf { it == HttpURLConnection.HTTP_OK }
                    ?.let { cache[args] =  successBody}
            }
        }
    }

    companion object {
        private var instance: OrderStatusRepository? = null
        /**
         * Once an instance exists the argument is ignored, so a later call with another data
         * source still returns the first repository.
         */
        fun getInstance(orderStatusRemoteDataSource: OrderStatusRemoteDataSource): OrderStatusRepository {
            if (instance == null) {
                instance = OrderStatusRepository(orderStatusRemoteDataSource)
            }

            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
