/*
 * Fetches the restaurant banner JSON string from Firebase Remote Config and parses it with Gson
 * into a PromoBanner, giving null instead of throwing when the JSON syntax is bad.
 */
package com.telvinor.android.repositories.promo

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telvinor.android.repositories.promo.model.PromoBanner
import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider

class TakeawayPromotionsRepository(
    private val dataProvider: FirebaseRemoteConfigDataProvider
) : PromotionsRepository {

    override suspend fun getRestaurantListBanner(): PromoBanner? {
        val promoBannerJsonString =
            dataProvider.getString("android_promo_restaurant_banner")

        // Malformed remote config JSON yields no banner
        return try {
            // Gson returns null for null or empty input rather than throwing, so that case also
            // gives no banner.
            Gson().fromJson(promoBannerJsonString, PromoBanner::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
