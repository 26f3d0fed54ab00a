/*
 * Holds one patch-style operation: an op, a path, and a boolean discount flag as its value.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps these fields to the keys op, path and value.
 */
@Serializable
data class WeldeTorDiscountData(
    @field:SerializedName("op")
    internal val operation: String,
    @field:SerializedName("path")
    internal val path: String,
    @field:SerializedName("value")
    internal val useDiscount: Boolean,
)
