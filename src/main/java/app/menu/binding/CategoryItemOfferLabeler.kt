/*
 * Turns a category item's offer message into label text and logs every non-empty result with the
 * partner-offer logger. The subtype picks both the formatter call and a DiscountType title that
 * only goes into the log. Callers get just the text, and each call logs again.
 */
package app.menu.binding

import app.offer.label.DiscountPercentFormatter
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import menu.offers.LogOfferParameter
import menu.offers.OfferPlacement
import menu.offers.PartnerOffersLogger
import menu.viewholder.OfferTextFormatter
import app.discount.DiscountType as OfferType
import javax.inject.Inject

class CategoryItemOfferLabeler @Inject constructor(
    private val categoryItemOfferTextResolver: OfferTextFormatter,
    private val formatItemLevelDiscountWithValueOff: DiscountPercentFormatter,
    private val logOffer: PartnerOffersLogger
) {

    fun resolveOfferText(offerMessage: DisplayCategoryItemOfferMessage): String {
        // Each branch yields a (text, title) pair destructured here; titles come from
        // DiscountType, imported as OfferType.
        val (offerText, offerTypeTitle) = when (offerMessage) {
            is DisplayCategoryItemOfferMessage.FreeItem ->
                (offerMessage.maxRedemptions?.let {
                    // Reached only for a non-null maxRedemptions, e.g. 3, giving the capped
                    // wording; null skips the let and the elvis falls back to the generic text.
                    categoryItemOfferTextResolver.getCategoryOfferRedemptionText(it)
                } ?: categoryItemOfferTextResolver.getCategoryOfferMessage()) to OfferType.FREE_ITEM.title

            is DisplayCategoryItemOfferMessage.Bogof ->
                (offerMessage.maxRedemptions?.let {
                    categoryItemOfferTextResolver.getBogofRedemptionText(it)
                } ?: categoryItemOfferTextResolver.getBogofText()) to OfferType.BOGOF.title

            is DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithPercentOff ->
                categoryItemOfferTextResolver.getItemLevelDiscountPercentText(offerMessage.discountPercentage) to
                    OfferType.ITEM_LEVEL_DISCOUNT.title

            is DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithValueOff -> {
                // The amount is first formatted by DiscountPercentFormatter, and that string is
                // inserted into the item-level discount message.
                categoryItemOfferTextResolver.getItemLevelDiscountMessage(
                    formatItemLevelDiscountWithValueOff.format(offerMessage.discountAmount)
                ) to OfferType.ITEM_LEVEL_DISCOUNT.title
            }

            else -> "" to ""
        }

        // Unmatched messages give empty text, which is returned without logging; an empty text
        // from a matched branch is skipped the same way.
        if (offerText.isNotEmpty()) {
            logOffer.log(
                LogOfferParameter(
                    offerType = offerTypeTitle,
                    offerDisplayedPlace = OfferPlacement.CATEGORY_ITEM_OFFER_LABEL.placeName,
                    offerText = offerText
                )
            )
        }

        return offerText
    }
}
