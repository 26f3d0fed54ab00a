/*
 * Describes an offer as a type string plus discount, qualifying and to-spend amounts mapped by
 * Gson; toSpendDescription is the only nullable field.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class Offer (
    @SerializedName("OfferType")
    val offerType: String,
    @SerializedName("DiscountValue")
    val discountValue: Double,
    @SerializedName("QualifyingValue")
    val qualifyingValue: Double,
    @SerializedName("ToSpendDescription")
    val toSpendDescription: String?,
    @SerializedName("ToSpendValue")
    val toSpendValue: Double
)
