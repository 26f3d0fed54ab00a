/*
 * Retrofit contract for the help-flow backend. The generic GET and POST calls reach
 * caller-supplied URLs and return flow steps. Fixed routes fetch country customisation and article
 * actions, submit support requests and resolve deferred actions. Every call sends
 * Requires-Bearer-Token: true. All calls except getDeferredAction also send Accept-Version 15.
 */
package com.renvalio.helpcentre.api.service

import app.experiments.Tracked
import com.renvalio.helpcentre.api.model.api.garleren.ApiCustomisation
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpFlowResponse
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportRequestBody
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportTicketResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface GarleRenApi {
    @Tracked
    @GET
    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Requires-Bearer-Token: true"
    )
    /**
     * The caller supplies the whole URL. With encoded = true, query keys and values go out
     * unchanged, so they must already be percent-encoded.
     */
    suspend fun valnorenGet(
        @Url url: String,
        @QueryMap(encoded = true) queryParameters: Map<String, String>
    ): ApiHelpFlowResponse

    @Tracked
    @POST
    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Content-Type: application/json; charset=utf-8",
        "Requires-Bearer-Token: true"
    )
    /**
     * Works like valnorenGet, but posts a body typed Any, so whatever object is passed goes to
     * Retrofit's converter as is.
     */
    suspend fun valnorenPost(
        @Url url: String,
        @QueryMap(encoded = true) queryParameters: Map<String, String>,
        @Body body: Any
    ): ApiHelpFlowResponse

    @Tracked
    @GET("customisation/{countryCode}")
    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Requires-Bearer-Token: true"
    )
    /**
     * The country code goes into the path unescaped. The origin and message arguments are sent as
     * the requestContext and trigger query parameters.
     */
    suspend fun customisation(
        @Path(value = "countryCode", encoded = true) countryCode: String,
        @Query("orderId") orderId: String,
        @Query("requestContext") origin: String,
        @Query("trigger") message: String
    ): ApiCustomisation

    @Tracked
    @GET("articles/{countryCode}/{articleId}")
    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Requires-Bearer-Token: true"
    )
    /**
     * Path values are bound by name, not position, so this parameter order still builds
     * articles/{countryCode}/{articleId}.
     */
    suspend fun getArticleActions(
        @Path(value = "articleId", encoded = true) articleId: String,
        @Path(value = "countryCode", encoded = true) countryCode: String,
        @Query("orderId") orderId: String
    ): ApiCustomisation

    @Tracked
    @POST("support-requests/{tenant}")
    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Requires-Bearer-Token: true",
        "Error-Reponse: true"
    )
    /**
     * This is the only call here that sends the Error-Reponse header, spelled as shown.
     */
    suspend fun postSupportRequest(
        @Path(value = "tenant", encoded = true) tenant: String,
        @Body body: ApiHelpSupportRequestBody
    ): ApiHelpSupportTicketResponse

    /**
     * The empty companion lets other code attach extension members, called as GarleRenApi.name.
     */
    companion object

    @Tracked
    @GET
    @Headers(
        "Accept: application/json; v17",
        "Requires-Bearer-Token: true"
    )
    /**
     * The URL comes from the caller, and unlike the other calls no Accept-Version header is sent.
     */
    suspend fun getDeferredAction(@Url url: String): ApiHelpAction
}
