/*
 * A removal entry, shared by ProductActions and DealActions, that names a basket product id
 * together with a date string.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class Remove(
    @SerializedName("Date") val date: String,
    @SerializedName("BasketProductId") val basketProductId: String,
)
