/*
 * Declares Retrofit suspend endpoints for the current consumer's exclusions within a tenant: one
 * reads the whole list, the other writes one product type's state.
 */
package com.privomex.exclusions.data.api

import com.privomex.exclusions.data.model.ApiExclusionsRequest
import com.privomex.exclusions.data.model.ApiExclusionsResponse
import app.experiments.Tracked
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface ExclusionsService {

    @GET("/consumers/{tenant}/me/exclusions")
    @Headers("Requires-User-Auth: true")
    @Tracked
    suspend fun getExclusions(@Path("tenant") tenant: String): ApiExclusionsResponse

    /**
     * The new state goes in the JSON body while productType fills the path, and the reply is only
     * that one exclusion, not the full list.
     */
    @PUT("/consumers/{tenant}/me/exclusions/{productType}")
    @Headers("Requires-User-Auth: true")
    @Tracked
    suspend fun putExclusion(
        @Path("tenant") tenant: String,
        @Path("productType") productType: String,
        @Body body: ApiExclusionsRequest
    ): ApiExclusionsResponse.ApiExclusion

    companion object
}
