package com.renvalio.menu.network.api

import com.renvalio.menu.network.model.MenuSearchBody

import app.experiments.Tracked
import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Menu search lookups are scoped by tenant and restaurant, with results localised through the
 * Accept-Language header.
 */
interface MenuSearchService {

    /**
     * Returns a list of restaurant's menu display items that
     * match the given query.
     *
     * @param tenant The restaurant's tenant
     * @param restaurantId The restaurant's unique identifier
     * @param acceptLanguageHeaderValue The Accept-Language header value to specify which language to return
     * @param query The string that the user is searching
     * @param excludedResultTypes A list of any result types the user wishes to exclude from their search results
     */
    @Tracked
    @GET("search/menu/{tenant}/{restaurantId}")
    suspend fun getMenuItemsByQuery(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?,
        @Query("searchTerm") query: String,
        @Query("excluded-result-types") excludedResultTypes: List<String>
    ): Response<MenuSearchBody>
}
