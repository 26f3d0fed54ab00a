package com.telvinor.android.model

/** Where the customer sits for a dine-in order at a restaurant, as the checkout's dine-in section shows it. */
data class DineInDetails(
    val restaurantId: String,
    val tableInfo: String?
)
