/*
 * Models one basket as Gson reads it from JSON, with each annotated property taking the value of
 * the named key and nested summaries filled the same way. The two @Transient properties are
 * dropped by Gson's default exclusion of transient fields, so they never come from or go to JSON
 * and must be set in code, for example with copy() after parsing.
 */
package app.basket3

import com.google.gson.annotations.SerializedName
import app.basketmode.BasketMode

/**
 * groupBasketSummary has the same shape as basketSummary, but it is never read from the payload,
 * unlike the JSON-backed groupSummary.
 */
data class Basket(
        @SerializedName("BasketId")
        val basketId: String,
        @SerializedName("SubstitutionPreference")
        val substitutionPreference: String?,
        @SerializedName("CreateDate")
        val createDate: String?,
        @SerializedName("RestaurantSeoName")
        val restaurantSeoName: String?,
        @SerializedName("RestaurantId")
        val restaurantId: Long,
        @SerializedName("MenuGroupId")
        val menuGroupId: String,
        @SerializedName("ServiceType")
        val serviceType: String,
        @SerializedName("BasketSummary")
        val basketSummary: BasketSummary,
        @SerializedName("GroupSummary")
        val groupSummary: GroupSummary?,
        @SerializedName("IsOrderable")
        val isOrderable: Boolean,
        /** Not part of the serialized form; supplied separately. */
        @Transient
        val conversationId: String,
        @Transient
        val groupBasketSummary: BasketSummary?,
        @SerializedName("BasketMode")
        val basketMode: BasketMode?,
        @SerializedName("SupportsItemLevelNotes")
        val supportsItemLevelNotes: Boolean)
