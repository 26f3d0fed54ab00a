/*
 * Retrofit interface with two suspend calls that list and cancel free delivery memberships for a
 * tenant; each returns the raw Response, so callers check the HTTP status themselves.
 */
package com.privomex.freedelivery.api.networking

import retrofit2.Response

import com.renvalio.analytics.snowplowtracker.context.Team

import retrofit2.http.Headers
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import api.ApiService
import app.experiments.Tracked

@ApiService(
    team = Team.Perks::class,
    api = "vouchersmanagementapi"
)
interface FreeDeliveryMembershipService {

    @GET("/consumers/{tenant}/memberships")
    @Headers("Requires-User-Auth: true")
    @Tracked
    suspend fun getMemberships(
        @Path("tenant") tenant: String
    ): Response<FreeDeliveryMembershipResponse>

    /**
     * With Response<Void> there is no body, so success can only be read from the HTTP status.
     */
    @POST("/memberships/{tenant}/{membershipId}/cancel")
    @Headers("Requires-User-Auth: true")
    @Tracked
    suspend fun cancelMembership(
        @Path("tenant") tenant: String,
        @Path("membershipId") membershipId: String
    ): Response<Void>
}
