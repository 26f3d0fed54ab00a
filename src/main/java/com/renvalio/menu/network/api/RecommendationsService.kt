/*
 * Retrofit interface that posts request bodies to a tenant's recommendation endpoints: cross-sell
 * items for a basket, and dish recommendations for the menu.
 */
package com.renvalio.menu.network.api

import com.renvalio.menu.network.model.Dishes
import com.renvalio.menu.network.model.DishesBody

import app.experiments.Tracked
import app.menu.CrossSell
import app.menu.CrossSellBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import kotlinx.coroutines.Deferred

interface RecommendationsService {
    /**
     * Returns Deferred instead of suspending. Both methods keep Response so callers can check the
     * HTTP status before using the body.
     */
    @POST("recommendations/{tenant}/basketproducts")
    fun getCrossSellItems(
        @Path("tenant") tenant: String,
        @Body crossSellBody: CrossSellBody
    ): Deferred<Response<CrossSell>>

    @Tracked
    @POST("recommendations/{tenant}/dishes/menu")
    suspend fun getDishItems(
        @Path("tenant") tenant: String,
        @Body dishesBody: DishesBody
    ): Response<Dishes>
}
