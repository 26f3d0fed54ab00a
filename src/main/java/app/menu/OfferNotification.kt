/*
 * Models one offer notification from JSON, with its campaign, segment, type and the menu items it
 * covers. The raw item list is nullable, so the public offerMenuItems getter substitutes an empty
 * list.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class OfferNotification(
        @SerializedName("campaignId")
        val campaignId: String?,
        @SerializedName("consumerSegment")
        val consumerSegment: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("offerId")
        val offerId: String,
        @SerializedName("offerType")
        val offerType: String,
        @SerializedName("restaurantId")
        val restaurantId: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("maximumRedemptions")
        val maximumRedemptions: Int?,
        @SerializedName("offerMenuItems")
        private val _offerMenuItems: List<OfferMenuItem>?
) {
    /**
     * Callers never get null here, even when the JSON had no offerMenuItems.
     */
    val offerMenuItems: List<OfferMenuItem> get() = _offerMenuItems ?: emptyList()

    companion object
}
