/*
 * One deal group's id with the products picked to fill that group.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class DealGroup(
    @SerializedName("DealGroupId") val dealGroupId: String,
    @SerializedName("Products") val products: List<AddProduct>,
)
