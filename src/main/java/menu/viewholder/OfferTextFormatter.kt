/*
 * Builds offer label strings from resources. Each is either a base message alone or that message
 * nested into a wider template together with a count or percentage.
 */
package menu.viewholder

import javax.inject.Inject

import android.content.Context
import app.resources13.StringResourceIds

class OfferTextFormatter @Inject constructor(private val context: Context) {

    fun getBogofText(): String = context.getString(StringResourceIds.bogof)

    /**
     * Passes the bogof text and the count as the two format arguments of the max-redemptions
     * template; getCategoryOfferRedemptionText does the same with the category offer message.
     */
    fun getBogofRedemptionText(maxRedemptions: Int): String {
        return context.getString(
            StringResourceIds.category_offer_max_redemptions_addition,
            context.getString(StringResourceIds.bogof),
            maxRedemptions
        )
    }

    fun getCategoryOfferMessage(): String {
        return context.getString(StringResourceIds.category_item_offer_message)
    }

    fun getCategoryOfferRedemptionText(maxRedemptions: Int): String {
        return context.getString(
            StringResourceIds.category_offer_max_redemptions_addition,
            context.getString(StringResourceIds.category_item_offer_message),
            maxRedemptions
        )
    }

    /**
     * Formats twice: a value of 20 first fills the percent template, and that result then fills
     * the item-level discount message, the same outer template that getItemLevelDiscountMessage
     * fills with a ready-made string.
     */
    fun getItemLevelDiscountPercentText(discountPercentage: Int): String =
        context.getString(StringResourceIds.category_item_offer_message_for_item_level_discount,
            context.getString(StringResourceIds.category_offer_message_for_item_level_discount_percent, discountPercentage))

    fun getItemLevelDiscountMessage(formattedDiscount: String): String {
        return context.getString(
            StringResourceIds.category_item_offer_message_for_item_level_discount,
            formattedDiscount)
    }
}
