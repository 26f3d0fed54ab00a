/*
 * Gson-mapped per-restaurant overrides to a menu: offline variations and modifiers, delivery and
 * restaurant fees, rating, tags and reorder data.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class MenuOverride(
    @SerializedName("OfflineVariationIds") val offlineVariationIds: List<String>,
    @SerializedName("OfflineModifierIds") val offlineModifierIds: List<String>,
    @SerializedName("DeliveryFees") val deliveryFees: DeliveryFees?,
    @SerializedName("DeliveryAdjustment") val deliveryAdjustment: DeliveryAdjustment,
    @SerializedName("IsTemporaryOffline") val isTemporaryOffline: Boolean,
    @SerializedName("TempOffline") val tempOffline: List<TempOfflineItem>,
    @SerializedName("RestaurantRating") val restaurantRating: RestaurantRating,
    @SerializedName("TagDetails") val tagDetails: List<TagDetail>,
    @SerializedName("ReorderVariations") val reorderVariations: ReorderVariations,
    @SerializedName("RestaurantFees") val restaurantFees: RestaurantFees?,
    @Transient val conversationId: String
)
