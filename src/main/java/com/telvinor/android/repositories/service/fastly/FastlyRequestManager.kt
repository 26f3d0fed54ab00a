/*
 * Declares the Retrofit endpoints of the CDN web service; each path embeds a version, mostly the
 * companion constant, and most methods take an if-modified-since value for conditional requests.
 * Results come back as Deferred, or as Observable for reviews, so the Retrofit that creates this
 * interface needs matching call adapters.
 */
package com.telvinor.android.repositories.service.fastly

import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import rx.Observable

internal interface FastlyRequestManager {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL; a null ifModifiedSince omits the header.
     */
    @GET("/ws/${cdnVersion}/getcountriesdata/{language}")
    fun getCountriesData(
        @Header("if-modified-since") ifModifiedSince: String?,
        @Path("language") languageCode: String
    ): Deferred<Response<RequestResult>>

    @GET("/ws/${cdnVersion}/getrestaurantdatacheckout/{restaurantId}/{language}")
    fun getRestaurantDataCheckout(
        @Header("if-modified-since") ifModifiedSince: String?,
        @Path("restaurantId") restaurantId: String,
        @Path("language") languageCode: String
    ): Deferred<Response<RequestResult>>

    @JvmSuppressWildcards
    @GET("/ws/${cdnVersion}/restaurantreviews/{restaurantId}/{pageNr}")
    fun getRestaurantReviews(
        @Header("if-modified-since") ifModifiedSince: String?,
        @Path("restaurantId") restaurantId: String,
        @Path("pageNr") nextPageSuffix: String
    ): Observable<Response<RequestResult>>

    @GET("/ws/${cdnVersion}/getrestaurantdata/{restaurantId}/{language}")
    fun getRestaurantData(
        @Header("if-modified-since") ifModifiedSince: String?,
        @Path("restaurantId") restaurantId: String,
        @Path("language") languageCode: String
    ): Deferred<Response<RequestResult>>

    @GET("/ws/${cdnVersion}/getimpressumdata/{restaurantId}")
    fun getRestaurantImpressum(
        @Header("if-modified-since") ifModifiedSince: String?,
        @Path("restaurantId") restaurantId: String
    ): Deferred<Response<RequestResult>>

    /**
     * These lookups send no if-modified-since header, so they are never conditional.
     */
    @GET("/ws/${cdnVersion}/getproductinfo/{restaurantId}/{productId}")
    fun getProductInformationAsync(
        @Path("restaurantId") restaurantId: String,
        @Path("productId") productId: String
    ): Deferred<Response<RequestResult>>

    @GET("/ws/${cdnVersion}/getaddoninfo/{restaurantId}/{addonId}")
    fun getAddonInformationAsync(
        @Path("restaurantId") restaurantId: String,
        @Path("addonId") addonId: String
    ): Deferred<Response<RequestResult>>

    /**
     * The version here is a literal, so changing cdnVersion does not move this endpoint.
     */
    @GET("/ws/6.0/tippingpaymentmethods/android/{countryCode}")
    fun getTippingPaymentMethods(
        @Header("if-modified-since") ifModifiedSince: String?,
        @Path("countryCode") countryInternalCode: String
    ): Deferred<Response<RequestResult>>

    companion object {
        // Must be const so it can appear in the annotation path strings, which need compile-time
        // constants.
        const val cdnVersion = "6.1.0"

        const val getCountriesDataCdnVersion = "6.1.0"
    }
}
