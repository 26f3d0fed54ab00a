/*
 * Gson request body for adding a deal: the product, its quantity and the products chosen for each
 * deal group.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class AddDeal(
    @SerializedName("Date") val date: String,
    @SerializedName("ProductId") val productId: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("DealGroups") val dealGroups: List<DealGroup>,
)
