/*
 * Declares the Retrofit GET call to the search endpoint, with country and language sent as headers
 * and the filters and paging sent as query parameters. Responses are marked cacheable under an
 * expiry policy.
 */
package com.telvinor.android.bff.search.service

import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.bff.search.model.SearchApiModel
import com.telvinor.android.repositories.cache.CachePolicy
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchService {
    @GET("search")
    @Cacheable(expires = expire, type = CachePolicy.Type.EXPIRES)
    suspend fun search(
        @Header("X-Country-Code") countryCode: String?,
        @Header("Accept-Language") languageIso: String?,
        @Query("searchString") searchString: String?,
        @Query("postalCode") deliveryAreaId: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("filterShippingType") filterShippingType: String?,
        @Query("select") select: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): SearchApiModel

    companion object {
        /**
         * Must be a compile-time constant because it is used as an annotation argument.
         */
        const val expire: Long = 60000
    }
}
