/*
 * Retrofit interface for the age verification API with two suspend calls. One POSTs for a mobile
 * SDK access token, and the other GETs a document result whose id is placed into the URL path.
 * Both send the Requires-User-Auth header and carry the Tracked and ApiLogged annotations.
 */
package com.privomex.age.verification.datasource

import com.privomex.age.verification.repository.AccessTokenApiResponse
import com.privomex.age.verification.repository.DocumentResultResponse
import app.experiments.ApiLogged
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST

interface IdVerificationService {
    @Headers("Requires-User-Auth: true")
    @POST("/applications/prinovo/access-token/mobilesdk")
    @Tracked
    @ApiLogged(api = "ageverificationapi")
    suspend fun mobileSdkAccessToken(): AccessTokenApiResponse

    @Headers("Requires-User-Auth: true")
    @GET("/applications/prinovo/id-results/{resultId}")
    @Tracked
    @ApiLogged(api = "ageverificationapi")
    suspend fun getDocumentResults(
        @Path("resultId") resultId: String,
    ): DocumentResultResponse
}
