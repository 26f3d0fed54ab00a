/*
 * Retrofit declaration for reporting a top-rank click: the session id goes in a request header,
 * the tenant fills the URL path, and the request object becomes the body.
 */
package com.privomex.unified.toprank.clicktracking.network

import com.privomex.unified.toprank.clicktracking.network.model.request.TopRankClickRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import tracking.Tracked

internal interface TopRankClickApi {
    @Tracked
    @POST("/top-rank/{tenant}/clicks")
    suspend fun trackClick(
        @Header("x-jet-retail-media-session-id") sessionId: String,
        @Path("tenant") tenant: String,
        @Body topRankClickRequest: TopRankClickRequest,
    )
}
