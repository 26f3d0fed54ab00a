/*
 * Maps a restaurant-wide offer from JSON, keeping both its nominal discount value and the amount
 * actually applied.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class RestaurantOffer(
        @SerializedName("OfferType")
        var offerType: String,
        @SerializedName("DiscountValue")
        var discountValue: Double,
        @SerializedName("DiscountApplied")
        var discountApplied: Double
)
