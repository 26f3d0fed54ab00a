/*
 * Declares two Retrofit calls on the prinovo routes, both tagged ageverificationapi and sent with
 * Requires-User-Auth: a bodiless POST returns a mobile SDK access token, and a GET fetches
 * document results by resultId.
 */
package com.privomex.age.verification.datasource

import app.experiments.ApiLogged as ApiScope
import app.experiments.Tracked as Secured
import com.privomex.age.verification.repository.AccessTokenApiResponse
import com.privomex.age.verification.repository.DocumentResultResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PrinovoService {


    @Secured
    @ApiScope(api = "ageverificationapi")
    @Headers("Requires-User-Auth: true")
    @POST("/applications/prinovo/access-token/mobilesdk")
    suspend fun mobileSdkAccessToken(): AccessTokenApiResponse


    /**
     * resultId goes into the path as given, and Retrofit URL-encodes it.
     */
    @Secured
    @ApiScope(api = "ageverificationapi")
    @Headers("Requires-User-Auth: true")
    @GET("/applications/prinovo/id-results/{resultId}")
    suspend fun getDocumentResults(
        @Path("resultId") resultId: String
    ): DocumentResultResponse


}
