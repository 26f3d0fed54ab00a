package com.telvinor.android.repositories.dinein.checkout

/** What the customer entered for a dine-in order at a restaurant: where they sit. */
data class DineInOrderDetails(
    val restaurantId: String,
    val tableDescription: String?
) {
    fun getTableInfo(default: String): String = tableDescription ?: default
}
