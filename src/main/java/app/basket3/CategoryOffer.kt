/*
 * Maps one category or product discount offer from JSON into mutable fields.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class CategoryOffer(
        @SerializedName("OfferId")
        var offerId: String?,
        @SerializedName("DiscountValue")
        var discountValue: Double,
        @SerializedName("CategoryId")
        var categoryId: String,
        @SerializedName("DiscountType")
        var discountType: String,
        @SerializedName("ProductId")
        var productId: String
) {
    /**
     * This empty companion lets extension functions be declared on CategoryOffer.Companion.
     */
    companion object
}
