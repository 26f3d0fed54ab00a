/*
 * Parcelable Gson model pairing a numeric value with a HasVariable flag that stays null when
 * absent.
 */
package com.renvalio.menu.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Abv(
    @SerializedName("Value")
    val value: Double,
    @SerializedName("HasVariable")
    val hasVariable: Boolean?
) : Parcelable
