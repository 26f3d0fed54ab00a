/*
 * Declares Retrofit suspend calls to a help service, each addressed by a tenant path segment: help
 * channels for an order, an information banner, and posting a support ticket. Every call carries a
 * Requires-Bearer-Token header and marks its path values encoded = true, so Retrofit inserts them
 * without URL-encoding. The countryCode arguments fill the tenant segment.
 */
package com.renvalio.helpcentre.api.service

import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportTicketRequestBody
import com.renvalio.helpcentre.api.model.api.onehelp.ApiHelpChannels
import com.renvalio.helpcentre.api.model.api.onehelp.ApiInformationBanner
import network.Coroutine
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OneHelpApi {

    @Headers("Requires-Bearer-Token: true")
    @Coroutine
    @GET("/v1/{tenant}/helpchannels/{orderId}")
    suspend fun getHelpChannels(
        @Path(value = "tenant", encoded = true) tenant: String,
        @Path(value = "orderId", encoded = true) orderId: String,
    ): ApiHelpChannels

    @Headers("Requires-Bearer-Token: true")
    @Coroutine
    @GET("/v1/{tenant}/informationbanner")
    suspend fun getInformationBanner(
        @Path(value = "tenant", encoded = true) countryCode: String,
    ): ApiInformationBanner

    /**
     * Declared with a Unit result, so no response body is returned to the caller; an unsuccessful
     * response surfaces as an exception from the suspend call.
     */
    @Headers("Requires-Bearer-Token: true")
    @Coroutine
    @POST("/v1/{tenant}/supportticket")
    suspend fun postSupportTicket(
        @Path(value = "tenant", encoded = true) countryCode: String,
        @Body body: ApiHelpSupportTicketRequestBody,
    )
}
