/*
 * Describes a menu item tied to an offer, with its type, its role and an optional discount given
 * as a percentage, an amount or neither.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class OfferMenuItem(
        @SerializedName("id")
        var itemId: String,

        @SerializedName("menuItemType")
        var menuItemType: String,

        @SerializedName("roleType")
        var roleType: String,

        @SerializedName("discount")
        var discount: Discount?
) {

    companion object

    /**
     * Both values are nullable, so either one may be absent when the JSON leaves it out.
     */
    data class Discount(
            @SerializedName("discountPercentage")
            var discountPercentage: Int?,
            @SerializedName("discountAmount")
            var discountAmount: Int?
    ) {
        companion object
    }
}
