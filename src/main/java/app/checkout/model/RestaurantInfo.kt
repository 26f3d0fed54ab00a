package app.checkout.model

import app.orders.models.FulfilmentType

/**
 * Brand and storefront fields are nullable, so restaurants without a brand or storefront type are
 * allowed.
 */
data class RestaurantInfo(
    val id: String,
    val seoName: String,
    val displayName: String,
    val restaurantImages: RestaurantImages?,
    val contactNumber: String,
    val timeZone: String,
    val nextOpensAt: String?,
    val nextClosesAt: String?,
    val isClosed: Boolean,
    val postalAddress: AddressInfo,
    val capabilities: Capabilities,
    val cuisine: List<Cuisine>,
    val brandId: String?,
    val brandName: String?,
    val storefrontType: String?
) {
    /**
     * True only when storefrontType maps to GROCERY; the mapping of a null storefrontType is
     * decided by FulfilmentType.findByValue.
     */
    fun isGrocery(): Boolean =
        FulfilmentType.findByValue(storefrontType) == FulfilmentType.GROCERY
}
