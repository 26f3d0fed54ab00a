/*
 * Turns an incoming URI into a delivery-mode menu deep link. The single path segment becomes the
 * restaurant ID, and the lat, lng and source query parameters supply the location and origin. Any
 * bad shape, missing coordinate or parse failure yields DeepLinkResult.Error(null) instead of
 * throwing.
 */
package com.telvinor.android.util

import android.net.Uri
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkResult
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation

object DeepLinkParser {

    /**
     * Splitting "/abc" on "/" gives two parts, an empty one and "abc"; "/a/b" gives three and is
     * rejected.
     */
    private const val EXPECTED_NUMBER_PATH = 2

    fun parseDeepLinkToMenu(intentData: Uri?): DeepLinkResult<DeepLink> {

        try {

            // A null URI or null path gives 0, which passes this check and is then rejected by the
            // empty-ID test below.
            val pathLength = intentData?.path?.split("/")?.size ?: 0

            if (pathLength > EXPECTED_NUMBER_PATH) return DeepLinkResult.Error(null)

            // drop(1) strips the leading slash, so "/hot" becomes "hot", while "/" becomes an
            // empty string and leads to an error.
            val restaurantId = intentData?.path?.drop(1) ?: ""
            if (restaurantId == "") {
                return DeepLinkResult.Error(null)
            }
            val latitude = intentData?.getQueryParameter("lat")?.toDouble() ?: 0.0
            val longitude = intentData?.getQueryParameter("lng")?.toDouble() ?: 0.0
            val source = intentData?.getQueryParameter("source") ?: "unknown"
            // A missing coordinate defaults to 0.0 and fails here, so an exact 0.0 latitude or
            // longitude is rejected as well.
            return if (restaurantId != "" && latitude != 0.0 && longitude != 0.0)
                DeepLinkResult.Success(
                    data = DeepLink(
                        type = DeepLinkType.MENU,
                        data = mutableMapOf(
                            "restaurant_id" to restaurantId,
                            "restaurantlist_location" to LatLonRestaurantListLocation(
                                "",
                                latitude = latitude,
                                longitude = longitude
                            ),
                            "ordermode" to OrderMode.DELIVERY,
                            "source" to source
                        )
                    )
                )
            else DeepLinkResult.Error(null)
        } catch (e: Exception) {
            return DeepLinkResult.Error(null)
        }
    }
}
