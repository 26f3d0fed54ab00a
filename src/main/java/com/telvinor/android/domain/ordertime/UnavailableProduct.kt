package com.telvinor.android.domain.ordertime

/**
 * A basket product (by its size id) that can't be had at the chosen order time, with the time at which it is available.
 */
data class UnavailableProduct(
    val id: String,
    val name: String,
    val availableTime: String,
)
