/*
 * Holds the link and the restaurant and brand names used when sharing tracking.
 */
package com.telvinor.android.orderdetails

data class FoodTrackerSharableData(
        val sharableUrl: String,
        val restaurantName: String,
        val brandName: String
)
