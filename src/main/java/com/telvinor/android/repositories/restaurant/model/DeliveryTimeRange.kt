package com.telvinor.android.repositories.restaurant.model

/**
 * A restaurant's estimated delivery time as a range of minutes, shown as "min-max".
 */
data class DeliveryTimeRange(
    val min: Int,
    val max: Int,
)
