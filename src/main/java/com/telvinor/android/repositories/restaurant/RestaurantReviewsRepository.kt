/*
 * Serves pages of restaurant reviews, keyed by restaurant id and page number, from up to three
 * layers: an in-memory map, an optional database request cache and the remote data source. A page
 * already held in the map is returned at once with status 304. Without a database, each successful
 * remote result fills the map. With a database, the stored Last-Modified value is sent along with
 * the request, and a 304 reply is answered from the stored result.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestResponse
import rx.Observable

class RestaurantReviewsRepository(
    private val remoteDataSource: RestaurantReviewsRemoteDataSource,
    private val database: TakeawayDatabase?
) : IRepository<RestaurantReviews>, IRepositoryRequest<RestaurantReviewsParameters, RestaurantReviews> {
    /**
     * In-memory cache shared by both paths of get and keyed by getCacheId. It lives as long as the
     * repository, and the shown code only ever writes to it through add, never removing entries.
     */
    private val restaurantReviews = mutableMapOf<String, RestaurantReviews>()

    override fun get(args: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
        // Checked before any database or network work, so a page fetched once in this repository's
        // lifetime is not requested again; the reply then carries 304 rather than 200.
        if (restaurantReviews.contains(getCacheId(args.restaurantId, args.pageNr))) {
            return Observable.just(RequestResponse(304, restaurantReviews[getCacheId(args.restaurantId, args.pageNr)]))
        }
        return if (database == null) {
            remoteDataSource.request(args)
                .doOnNext { response ->
                    if (response.statusCode == 200 && response.successBody != null) {
                        add(getCacheId(args.restaurantId, args.pageNr), response.successBody)
                    }
                    Observable.just(response)
                }
        } else {
            // fromCallable defers the database query until subscription. The stored row for this
            // page's Fastly URL may be null when nothing has been cached yet.
            Observable.fromCallable {
                database.requestCacheDao()
                    .query(remoteDataSource.getFastlyUrl(args.restaurantId, args.pageNr))
            }
                .flatMap { requestCache ->
                    args.lastModifiedDate = requestCache?.lastModifiedDate
                    // lastModifiedDate is written into args before the request, so the remote
                    // source receives the stored value, or null when no row exists.
                    remoteDataSource.request(args)
                        .map { response ->
                            if (response.statusCode == 200 &&
                                response.successBody != null &&
                                response.successBody?.reviewItems != null &&
                                response.successBody?.requestError == null &&
                                response.successBody?.emergencyMessage == null
                            ) {
                                // Only a 200 reply with review items and no request error or
                                // emergency message is cached, both in memory and as a database
                                // row. The row's Last-Modified falls back to an empty string when
                                // the header is missing.
                                add(getCacheId(args.restaurantId, args.pageNr), response.successBody)
                                database.requestCacheDao().insert(
                                    FastlyRequestCache(
                                        url = remoteDataSource.getFastlyUrl(args.restaurantId, args.pageNr),
                                        lastModifiedDate = response.headers?.get("Last-Modified") ?: "",
                                        requestResult = response.successBody
                                    )
                                )
                            } else if (response.statusCode == 304) { // Not modified: fall back to the stored result
                                // A 304 can only be answered from storage when a stored row exists
                                // and its result is a RestaurantReviews; otherwise the raw 304
                                // response passes through at the end.
                                val requestResult = requestCache?.requestResult as? RestaurantReviews
                                if (requestResult != null) {
                                    if (requestResult.reviewItems == null) {
                                        // A stored result without review items is removed from the
                                        // database and reported as status 400 instead of being
                                        // served.
                                        database.requestCacheDao().delete(requestCache)

                                        return@map RequestResponse<RestaurantReviews>(400)
                                    }
                                    add(getCacheId(args.restaurantId, args.pageNr), requestResult)

                                    return@map RequestResponse(304, requestResult)
                                }
                            }
                            // Any other status, including errors, reaches the caller unchanged and
                            // leaves both caches untouched.
                            return@map response
                        }
                }
        }
    }

    override fun add(id: String, entity: RestaurantReviews) {
        restaurantReviews[id] = entity
    }

    /**
     * Joined with a separator, so restaurant "1" page "23" and restaurant "12" page "3" get
     * distinct keys.
     */
    private fun getCacheId(restaurantId: String, pageNr: String): String = "$restaurantId:$pageNr"
}
