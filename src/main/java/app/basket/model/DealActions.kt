/*
 * Groups changes to a basket's deals into added, removed and updated lists, each optional and null
 * by default.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class DealActions(
    @SerializedName("Added") val added: List<AddDeal>? = null,
    @SerializedName("Removed") val removed: List<Remove>? = null,
    @SerializedName("Updated") val updated: List<BasketDealDto>? = null
)
