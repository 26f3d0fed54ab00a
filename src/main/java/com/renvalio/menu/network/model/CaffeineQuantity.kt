/*
 * Parcelable Gson model of one amount and its unit string, used for both quantities in Caffeine.
 */
package com.renvalio.menu.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaffeineQuantity(
    @SerializedName("Value")
    val value: Double,
    @SerializedName("Unit")
    val unit: String
) : Parcelable
