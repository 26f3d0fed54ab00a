/*
 * Prompt data that Gson reads by each property's SerializedName key, so renaming a property leaves
 * the JSON mapping unchanged. It holds optional spend-more and discount prompts, lists of offers,
 * invalid, offline and restricted products and item discounts, two flags, and optional
 * delivery-benefit amounts.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class Prompts(
        @SerializedName("SpendMore")
        val spendMore: SpendMore?,

        @SerializedName("DiscountApplied")
        val discountApplied: DiscountApplied?,

        @SerializedName("Offers")
        val offers: List<Offer>,

        @SerializedName("InvalidProducts")
        val invalidProducts: List<InvalidProduct>,

        @SerializedName("OfflineProducts")
        val offlineProducts: List<DisplayItemBase>,

        @SerializedName("RequiresOther")
        val requiresOther: Boolean,

        @SerializedName("RefreshMenu")
        val refreshMenu: Boolean,

        @SerializedName("Restrictions")
        val restrictions: List<Restriction>,

        @SerializedName("ItemDiscounts")
        val itemDiscountDetails: List<ItemDiscountDetail>,

        @SerializedName("AmountSavedWithDeliveryBenefit")
        val amountSavedWithDeliveryBenefit: Double?,

        @SerializedName("RemainingSpendForDeliveryBenefit")
        val remainingSpendForDeliveryBenefit: Double?
)
