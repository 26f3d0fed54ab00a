/*
 * Gives a whole-number percentage discount for one product; the field modifiersGroups reads the
 * JSON key ModifierGroups and may be null.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class ItemDiscount (
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("DiscountPercentage")
    val discountPercentage: Int,
    @SerializedName("ModifierGroups")
    val modifiersGroups: List<ModifierGroup>?
)
