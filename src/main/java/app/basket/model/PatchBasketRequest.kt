package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a basket update: only the fields that are not null change the basket.
 */
data class PatchBasketRequest(
    @SerializedName("BasketId") val basketId: String,
    @SerializedName("ServiceType") val serviceType: String? = null,
    @SerializedName("AddProducts") val addProducts: List<AddProduct>? = null,
    @SerializedName("RemoveProducts") val removeProducts: List<Remove>? = null,
    @SerializedName("Products") val products: List<BasketProductDto>? = null,
    @SerializedName("AddDeals") val addDeals: List<AddDeal>? = null,
    @SerializedName("DealGroups") val dealGroups: List<DealGroup>? = null,
    @SerializedName("RemoveDealProducts") val removeDealProducts: List<Remove>? = null,
    @SerializedName("Party") val party: String? = null,
    @SerializedName("Consents") val consents: List<BasketConsent>? = null,
)
