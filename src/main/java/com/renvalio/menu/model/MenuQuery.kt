package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.basket2.RequiredService

/**
 * This is the model that is used to query and retrieve the menu of a specific restaurant
 *
 * @param restaurantSeoName is the seo name of the restaurant
 * @param locationInfo represents information about the location that the menu will be based on
 * @param serviceTypeHint is the hint of which is the transaction type required for the menu retrieval
 */
@Parcelize
data class MenuQuery(
    val restaurantSeoName: String,
    val locationInfo: LocationInfo,
    val serviceTypeHint: RequiredService,
    val refreshMenuAsOf: String? = null
) : Parcelable
