package com.telvinor.android.domain.ordertime

/** A basket product that cannot be had at the chosen order time, with the time it is available. */
data class UnavailableProduct(
    val sizeId: String,
    val name: String,
    val availableTime: String
)
