/*
 * Holds a restaurant address string and a flag saying whether it is shown.
 */
package com.telvinor.android.checkout.overview

data class RestaurantAddressUiModel(
    val visible: Boolean,
    val address: String
)
