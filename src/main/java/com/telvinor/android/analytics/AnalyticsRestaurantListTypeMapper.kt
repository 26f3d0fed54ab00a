/*
 * Maps the photography flag to list type V2 when it is enabled and to V1 otherwise.
 */
package com.telvinor.android.analytics

import javax.inject.Inject

class AnalyticsRestaurantListTypeMapper @Inject constructor() {
    fun map(photographyEnabled: Boolean) =
            if (photographyEnabled) AnalyticsRestaurantListType.V2 else AnalyticsRestaurantListType.V1
}
