/*
 * Picks the single offer to show for an item selector, using either the selected category's offer
 * or an offer on one of the item's variations. CategoryOfferMapper turns the notifications into
 * category offers keyed by category id, and these are checked before any variation offer. The
 * variation offer comes from the supplied per-variation map. For free-item offers,
 * OfferTextResolver supplies the displayed item name. Only the variation-level results set whether
 * just some variations qualify.
 */
package app.menu.display

import app.basket.OfferType
import app.basket2.DomainItem
import app.menu.OfferNotification
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayItemSelectorVariation
import javax.inject.Inject

class OfferMessageMapper2 @Inject constructor(
    private val getCategoryOfferMessageMap: CategoryOfferMapper,
    private val getDiscountedItemName: OfferTextResolver,
) {
    /**
     * Walks the variations in list order and returns the message for the first one whose id is a
     * key in the map. It returns null if none match or the list is empty. For example, variations
     * v1 and v2 with only v2 in the map yield v2's message.
     */
    private fun findVariationOffer(
        variations: List<DisplayItemSelectorVariation>,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
    ): DisplayCategoryItemOfferMessage? {
        val firstVariationWithOffer = variations.find { variation ->
            categoryItemOfferMessageMap.containsKey(variation.id)
        }
        return firstVariationWithOffer?.let { categoryItemOfferMessageMap[it.id] }
    }

    /**
     * The when tests the four category offer kinds before the four variation kinds, so a category
     * Bogof hides any variation discount. With neither kind present, the result is NoOffer.
     */
    fun toCategoryOfferState(
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        offerNotifications: List<OfferNotification>?,
        variations: List<DisplayItemSelectorVariation>,
        selectedCategoryId: String?,
        items: List<DomainItem>,
        allVariationsHaveOfferMessages: Boolean,
    ): OfferType {
        // Null notifications become an empty list here. A category with no entry in the resulting
        // map gives null and falls through to the variation checks.
        val categoryOffer = getCategoryOfferMessageMap
            .mapOffers(offerNotifications.orEmpty())[selectedCategoryId]
        val findVariationOffer = findVariationOffer(variations, categoryItemOfferMessageMap)

        return when {
            categoryOffer is DisplayCategoryOfferMessage.FreeItem -> OfferType.FreeItemOffer(
                discountedItemName = getDiscountedItemName.getCategoryOfferText(
                    offerNotifications = offerNotifications,
                    variations = variations,
                    items = items,
                    selectedCategoryId = selectedCategoryId,
                ),
                maxRedemptions = categoryOffer.maxRedemptions,
            )

            categoryOffer is DisplayCategoryOfferMessage.Bogof -> OfferType.BogofOffer(
                maxRedemptions = categoryOffer.maxRedemptions,
            )

            categoryOffer is DisplayCategoryOfferMessage.ItemLevelDiscountWithPercentOff -> OfferType.DiscountOffer.PercentOffDiscount(
                discountPercentage = categoryOffer.discountPercentage,
                offerId = categoryOffer.offerId,
            )

            categoryOffer is DisplayCategoryOfferMessage.ItemLevelDiscountWithValueOff -> OfferType.DiscountOffer.ValueOffDiscount(
                discountAmount = categoryOffer.discountAmount,
                offerId = categoryOffer.offerId,
            )

            // The resolver is called with a null category id here, instead of the selected one
            // used in the category branch.
            findVariationOffer is DisplayCategoryItemOfferMessage.FreeItem -> OfferType.FreeItemOffer(
                discountedItemName = getDiscountedItemName.getCategoryOfferText(
                    offerNotifications = offerNotifications,
                    variations = variations,
                    items = items,
                    selectedCategoryId = null,
                ),
                maxRedemptions = findVariationOffer.maxRedemptions,
                onlyAFewVariationsAreQualified = !allVariationsHaveOfferMessages,
            )

            // In all four variation branches, onlyAFewVariationsAreQualified is the inverse of
            // allVariationsHaveOfferMessages, while the category branches leave it at its default.
            findVariationOffer is DisplayCategoryItemOfferMessage.Bogof -> OfferType.BogofOffer(
                maxRedemptions = findVariationOffer.maxRedemptions,
                onlyAFewVariationsAreQualified = !allVariationsHaveOfferMessages,
            )

            findVariationOffer is DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithPercentOff -> OfferType.DiscountOffer.PercentOffDiscount(
                discountPercentage = findVariationOffer.discountPercentage,
                offerId = findVariationOffer.offerId,
                onlyAFewVariationsAreQualified = !allVariationsHaveOfferMessages
            )

            findVariationOffer is DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithValueOff -> OfferType.DiscountOffer.ValueOffDiscount(
                discountAmount = findVariationOffer.discountAmount,
                offerId = findVariationOffer.offerId,
                onlyAFewVariationsAreQualified = !allVariationsHaveOfferMessages
            )

            else -> OfferType.NoOffer
        }
    }
}
