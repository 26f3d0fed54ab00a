/*
 * Declares the Retrofit endpoints for creating, reading, patching and replacing a basket, and for
 * joining, leaving and removing participants of a group basket. Retrofit builds each request from
 * the path and header parameters. Most calls return Response, so callers check the status code
 * themselves. joinGroupBasket returns the body directly, so a non-2xx reply surfaces as an
 * HttpException. The three group endpoints fix Requires-User-Auth to true, while the others let
 * the caller choose it.
 */
package com.renvalio.basketapi.network.api

import app.experiments.Flagged
import app.basket.model.CreateBasket
import app.basket.model.PatchBasket
import app.basket.model.PatchBasketRequest
import app.basket3.Basket
import app.basket3.JoinGroupBasketResponse
import featureflags.FeatureFlag
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BasketService {

    /**
     * A null Boolean header is left off the request instead of being sent as text, so callers can
     * omit Requires-User-Auth or the substitutions header by passing null.
     */
    @Flagged(FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    @POST("/basket")
    @Headers("Content-Type: application/json;v=1.0")
    suspend fun createBasket(
        @Body createBasket: CreateBasket,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Requires-User-Auth") requiresAuthentication: Boolean?,
        @Header("x-jet-feature-enabledsubstitutions") requiresSubstitution: Boolean?,
    ): Response<Basket>

    /**
     * The body is a list of operations sent as JSON Patch, and unlike the other basket calls it
     * carries no Accept-Language header.
     */
    @PATCH("/basket/{basket_id}")
    @Headers("Content-Type: application/json-patch+json")
    @Flagged(FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    suspend fun patchBasket(
        @Path("basket_id") basketId: String,
        @Body patchBasket: List<PatchBasket>,
        @Header("Requires-User-Auth") requiresAuthentication: Boolean?,
    ): Response<Basket>

    /**
     * Sends a whole PatchBasketRequest with PUT, where patchBasket sends individual operations.
     */
    @PUT("/basket/{basket_id}")
    @Flagged(FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    @Headers("Content-Type: application/json;v=1.0")
    suspend fun updateBasket(
        @Path("basket_id") basketId: String,
        @Body updateBasket: PatchBasketRequest,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Requires-User-Auth") requiresAuthentication: Boolean?,
    ): Response<Basket>

    @GET("/basket/{basket_id}")
    @Flagged(FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    @Headers("Content-Type: application/json;v=1.0")
    suspend fun getBasket(
        @Path("basket_id") basketId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Requires-User-Auth") requiresAuthentication: Boolean?,
    ): Response<Basket>

    /**
     * Callers must catch the exception thrown on failure, and they cannot turn off the auth header
     * here.
     */
    @Headers("Content-Type: application/json;v=1.0", "Requires-User-Auth: true")
    @POST("/basket/{basket_id}/join")
    suspend fun joinGroupBasket(
        @Path("basket_id") basketId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
    ): JoinGroupBasketResponse

    /**
     * Unit means only the status code of the reply is used.
     */
    @DELETE("/basket/{basket_id}/participants/{participant_id}")
    @Headers("Content-Type: application/json;v=1.0", "Requires-User-Auth: true")
    suspend fun deleteParticipant(
        @Path("basket_id") basketId: String,
        @Path("participant_id") participantId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
    ): Response<Unit>

    @POST("/basket/{basket_id}/leave")
    @Headers("Content-Type: application/json;v=1.0", "Requires-User-Auth: true")
    suspend fun leaveBasket(
        @Path("basket_id") basketId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
    ): Response<Unit>
}
