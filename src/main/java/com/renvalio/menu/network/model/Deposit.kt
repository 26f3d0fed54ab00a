/*
 * Parcelable Gson model of a deposit value, an optional HasVariable flag and a type read through a
 * default.
 */
package com.renvalio.menu.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deposit(
    @SerializedName("Value")
    val value: Double,
    @SerializedName("HasVariable")
    val hasVariable: Boolean?,
    @SerializedName("Type")
    private val _type: String?
) : Parcelable {

    /**
     * Returns "inclusive" when the Type key was missing or null.
     */
    val type: String
        get() = _type ?: "inclusive"
}
