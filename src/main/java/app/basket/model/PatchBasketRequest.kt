package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a basket update: only the change sets and fields that are not null change the
 * basket. Product and deal changes go as their Added/Removed/Updated sets.
 */
data class PatchBasketRequest(
    @SerializedName("BasketId") val basketId: String,
    @SerializedName("ServiceType") val serviceType: String? = null,
    @SerializedName("Products") val products: ProductActions? = null,
    @SerializedName("Deals") val deals: DealActions? = null,
    @SerializedName("DealGroups") val dealGroups: List<DealGroup>? = null,
    @SerializedName("Party") val party: String? = null,
    @SerializedName("Consents") val consents: List<BasketConsent>? = null,
)
