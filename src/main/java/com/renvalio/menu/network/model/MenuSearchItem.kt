/*
 * Single product entry in a search body, carrying only its string id.
 */
package com.renvalio.menu.network.model

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class MenuSearchItem(
    @SerializedName("id") val id: String,
)
