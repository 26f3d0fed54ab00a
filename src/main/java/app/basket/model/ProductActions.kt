/*
 * Groups changes to a basket's products into added, removed and updated lists, each nullable and
 * defaulting to null.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class ProductActions(
    @SerializedName("Added") val added: List<AddProduct>? = null,
    @SerializedName("Removed") val removed: List<Remove>? = null,
    @SerializedName("Updated") val updated: List<BasketProductDto>? = null
)
