/*
 * Analytics payload: an enabled value as text and optional restaurant count.
 */
package com.telvinor.android.core.restaurantlist

data class WeldeTorAnalyticsData(
    val enabled: String,
    val numberOfRestaurants: Int?
)
