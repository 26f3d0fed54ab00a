/*
 * Declares the Retrofit contract for the signed-in consumer's international profile, addresses,
 * account-credit history and paycodes; Retrofit builds the implementation, and each suspend call
 * makes one HTTP request. Every endpoint sends a Requires-User-Auth: true header. Each path begins
 * with a slash, so it resolves from the host root and not from any path in the base URL.
 */
package com.renvalio.consumer.api.service

import app.intl.model.IntlAccountCreditHistoryResponse
import app.intl.model.IntlAddNewAddressRequest
import app.intl.model.IntlAddNewAddressResponse
import app.intl.model.IntlAddress
import app.intl.model.IntlAddressesResponse
import app.intl.model.IntlApplyPaycodeResponse
import app.intl.model.IntlConsumer
import app.intl.model.IntlConsumerProfile
import app.intl.model.IntlConsumerUpdateRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IntlConsumerKongService {
    @POST("/applications/international/consumer/me/address")
    @Headers("Requires-User-Auth: true")
    suspend fun addNewAddress(@Body intlAddNewAddressRequest: IntlAddNewAddressRequest): IntlAddNewAddressResponse

    /**
     * Returns Unit, so no response body is mapped to a model; a non-2xx status reaches the caller
     * as an exception thrown by Retrofit.
     */
    @DELETE("/applications/international/consumer/me/address/{AddressId}")
    @Headers("Requires-User-Auth: true")
    suspend fun deleteAddress(@Path("AddressId") addressId: Long)

    @PUT("/applications/international/consumer/me/address/{AddressId}")
    @Headers("Requires-User-Auth: true")
    suspend fun updateAddress(@Path("AddressId") addressId: Long, @Body intlAddress: IntlAddress): IntlAddress

    @GET("/applications/international/consumer/me")
    @Headers("Requires-User-Auth: true")
    suspend fun getUserDetails(): IntlConsumerProfile

    /**
     * A null zipCode leaves out the query parameter, so the request goes to .../me/address with no
     * query string; a value adds ?zipcode=<value>.
     */
    @GET("/applications/international/consumer/me/address")
    @Headers("Requires-User-Auth: true")
    suspend fun getAddresses(@Query("zipcode") zipCode: String?): IntlAddressesResponse

    /**
     * Unlike the address and profile calls, this path has no international segment; tenant is
     * URL-encoded into the path.
     */
    @GET("/applications/consumer/me/accountcredit/{tenant}/history")
    @Headers("Requires-User-Auth: true")
    suspend fun readCreditHistory(@Path("tenant") tenant: String): IntlAccountCreditHistoryResponse

    @PATCH("/applications/international/consumer/me")
    @Headers("Requires-User-Auth: true")
    suspend fun updateUserDetails(@Body userDetailsUpdate: IntlConsumerUpdateRequest): IntlConsumer

    /**
     * Path values bind by name, not by argument order: applyPaycode("ABC", "t1") posts to
     * /applications/consumer/me/paycodes/t1/ABC.
     */
    @POST("/applications/consumer/me/paycodes/{tenant}/{payCode}")
    @Headers("Requires-User-Auth: true")
    suspend fun applyPaycode(@Path("payCode") paycode: String, @Path("tenant") tenant: String): IntlApplyPaycodeResponse
}
