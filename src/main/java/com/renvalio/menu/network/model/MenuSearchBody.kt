/*
 * Request body that lists products as MenuSearchItem entries under the key "products".
 */
package com.renvalio.menu.network.model

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class MenuSearchBody(
    @SerializedName("products") val products: List<MenuSearchItem>
)
