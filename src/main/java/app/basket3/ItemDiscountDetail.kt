/*
 * Carries an offer's list of item discounts with its display texts Title, Header and Description
 * and its OfferId, all read by Gson.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class ItemDiscountDetail (
    @SerializedName("ItemDiscounts")
    val itemDiscounts: List<ItemDiscount>,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Header")
    val header: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("OfferId")
    val offerId: String
)
