/*
 * Retrofit API for a product's information. Each path value fills its placeholder in the URL, and
 * the response body decodes into ProductInfo.
 */
package com.renvalio.menu.productinfo.network.api

import com.renvalio.menu.productinfo.network.model.ProductInfo
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductInfoService {
    @Tracked
    @GET("restaurants/{country_code}/{restaurant_id}/products/{product_id}/information")
    suspend fun getProductInfo(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Path("product_id") productId: String,
    ): ProductInfo

    companion object
}
