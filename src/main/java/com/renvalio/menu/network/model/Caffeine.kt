/*
 * Parcelable Gson model of caffeine content: a quantity and a reference quantity, each a value
 * with a unit, plus an optional HasVariable flag.
 */
package com.renvalio.menu.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Caffeine(
    @SerializedName("Quantity")
    val quantity: CaffeineQuantity,
    @SerializedName("ReferenceQuantity")
    val referenceQuantity: CaffeineQuantity,
    @SerializedName("HasVariable")
    val hasVariable: Boolean?
) : Parcelable
