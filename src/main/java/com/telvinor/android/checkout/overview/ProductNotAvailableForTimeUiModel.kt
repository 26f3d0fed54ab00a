package com.telvinor.android.checkout.overview

/** A basket product that can't be had at the order time chosen, and the times it can. */
data class ProductNotAvailableForTimeUiModel(
    val productName: String,
    val availableTimes: String,
)
