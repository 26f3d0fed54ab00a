/*
 * Retrofit interface for menu data: items, item details and the manifest are fetched from full
 * URLs given at call time, while the override uses a fixed path template. The two Deferred methods
 * need a Deferred call adapter on the Retrofit instance.
 */
package com.renvalio.menu.network.api

import app.experiments.Flagged
import app.menu.ItemDetails
import app.menu.Items as MenuItems
import app.menu.MenuManifest
import app.menu.MenuOverride
import featureflags.FeatureFlag

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import kotlinx.coroutines.Deferred

interface MenuService {

    companion object {

        const val OVERRIDE_URL_SEGMENT: String =
            "restaurant/{country_code}/{restaurant_id}/menu/dynamic"
    }

    @GET
    suspend fun getMenuItems(
        @Url itemsUrl: String,
        @Query("as-of") asOf: String?
    ): MenuItems

    @GET
    suspend fun getMenuItemDetails(
        @Url itemDetailsUrl: String,
        @Query("as-of") asOf: String?
    ): ItemDetails

    /**
     * Keeps Response so callers can read the HTTP status, and null query values are left out of
     * the URL.
     */
    @Flagged(flag = FeatureFlag.MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    @GET(OVERRIDE_URL_SEGMENT)
    fun getMenuOverride(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Query("areaId") areaId: String?,
        @Query("latLong") latLong: String?,
        @Query("orderTime") orderTime: String?
    ): Deferred<Response<MenuOverride>>

    @GET
    fun getMenuManifest(
        @Url manifestUrl: String,
        @Query("as-of") asOf: String?
    ): Deferred<MenuManifest>
}
