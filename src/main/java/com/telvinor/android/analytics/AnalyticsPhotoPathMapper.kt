/*
 * Turns a header image URL into its folder path for analytics, or returns null for the V1 list
 * type.
 */
package com.telvinor.android.analytics

import java.net.URI
import javax.inject.Inject

class AnalyticsPhotoPathMapper @Inject constructor() {

    fun map(restaurantListType: AnalyticsRestaurantListType, headerImageUrl: String): String? {
        if(restaurantListType == AnalyticsRestaurantListType.V1) {
            return null
        }

        return with(URI(headerImageUrl).path) {
            // For a path of /a/b/c.jpg, this gives a/b/c.jpg, then a/b/, then a/b.
            replaceFirst("/", "").replaceAfterLast("/", "").dropLast(1)
        }
    }
}
