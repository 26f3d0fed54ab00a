/*
 * Retrofit declarations for the help-centre HTTP endpoints: submitting a support request, fetching
 * customisation and article actions, fetching a deferred action, and generic GET and POST calls to
 * caller-supplied URLs. Every method sends the same Accept media type and a Requires-Bearer-Token
 * header. postSupportRequest is a suspend call returning the raw Response, while the others return
 * a Call that the caller must execute or enqueue.
 */
package com.renvalio.helpcentre.network

import app.compensation.display.ValnorenFlowItem
import app.compensation.display.ConsumeHelpApiFlowResponse
import app.compensation.display.Customisation
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportRequestBody
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportTicketResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LegacyGarleRenApi {
    /**
     * Of these calls, only this one also sends the Error-Reponse header, and it still returns a
     * Response whose error status the caller has to check itself.
     */
    @Headers("Accept: application/json; v17", "Accept-Version: 15", "Requires-Bearer-Token: true", "Error-Reponse: true")
    @POST("support-requests/{tenant}")
    suspend fun postSupportRequest(
        @Path(value = "tenant", encoded = true) tenant: String,
        @Body body: ApiHelpSupportRequestBody
    ): Response<ApiHelpSupportTicketResponse>

    /**
     * Retrofit leaves out any query parameter whose value is null, so orderId, requestContext and
     * trigger are each optional.
     */
    @GET("customisation/{countryCode}")
    @Headers("Accept: application/json; v17", "Accept-Version: 15", "Requires-Bearer-Token: true")
    fun customisation(
        @Path(value = "countryCode", encoded = true) countryCode: String,
        @Query("orderId") orderId: String?,
        @Query("requestContext") origin: String?,
        @Query("trigger") message: String?
    ): Call<Customisation>

    @GET
    @Headers("Accept: application/json; v17", "Accept-Version: 15", "Requires-Bearer-Token: true")
    fun get(
        @Url url: String,
        @QueryMap(encoded = true) queryParameters: Map<String, String>
    ): Call<ConsumeHelpApiFlowResponse>

    @GET("articles/{countryCode}/{articleId}")
    @Headers("Accept: application/json; v17", "Accept-Version: 15", "Requires-Bearer-Token: true")
    fun getArticleActions(
        @Path(value = "articleId", encoded = true) articleId: String,
        @Path(value = "countryCode", encoded = true) countryCode: String,
        @Query("orderId") orderId: String?
    ): Call<Customisation>

    /**
     * This is the only request here that omits the Accept-Version header.
     */
    @GET
    @Headers("Accept: application/json; v17", "Requires-Bearer-Token: true")
    fun getDeferredAction(@Url url: String): Call<ValnorenFlowItem>

    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Content-Type: application/json; charset=utf-8",
        "Requires-Bearer-Token: true"
    )
    @POST
    fun post(
        @Url url: String,
        @QueryMap(encoded = true) queryParameters: Map<String, String>
    ): Call<ConsumeHelpApiFlowResponse>

    @Headers(
        "Accept: application/json; v17",
        "Accept-Version: 15",
        "Content-Type: application/json; charset=utf-8",
        "Requires-Bearer-Token: true"
    )
    /**
     * The body is an untyped Any, so it is serialised by whichever converter the Retrofit instance
     * was built with.
     */
    @POST
    fun post(
        @Url url: String,
        @QueryMap(encoded = true) queryParameters: Map<String, String>,
        @Body body: Any
    ): Call<ConsumeHelpApiFlowResponse>

    /**
     * The empty companion object gives a target for extension functions on
     * LegacyGarleRenApi.Companion.
     */
    companion object
}
