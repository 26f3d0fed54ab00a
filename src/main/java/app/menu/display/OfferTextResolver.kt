/*
 * Finds the name of the single product given away by free-item offers. An offer qualifies when its
 * type is "FreeItem" and one of its qualifying menu items is either a product among the given
 * variation ids or the selected category. The product ids marked as discounted in qualifying
 * offers are then collected. Exactly one such id resolves to the name of the first domain item
 * that owns that variation, and any other count gives an empty string.
 */
package app.menu.display

import app.basket2.DomainItem
import app.menu.OfferMenuItem
import app.menu.OfferNotification
import com.renvalio.menu.model.DisplayItemSelectorVariation
import javax.inject.Inject

class OfferTextResolver @Inject constructor() {

    private fun isFreeProductOffer(offerNotification: OfferNotification, variationsIds: Set<String>) =
        offerNotification.offerType == "FreeItem" && offerNotification.hasProductQualifier(variationsIds)

    private fun isFreeCategoryOffer(offerNotification: OfferNotification, selectedCategoryId: String?) =
        offerNotification.offerType == "FreeItem" && offerNotification.hasCategoryQualifier(selectedCategoryId)

    /**
     * The qualifier's itemId is matched against variation ids, not item ids.
     */
    private fun OfferNotification.hasProductQualifier(variationsIds: Set<String>) =
        offerMenuItems.any { it.itemId in variationsIds && it.menuItemType == "Product" && it.roleType == "QualifyingItem" }

    private fun OfferNotification.hasCategoryQualifier(selectedCategoryId: String?) =
        offerMenuItems.any { it.itemId == selectedCategoryId && it.menuItemType == "Category" && it.roleType == "QualifyingItem" }

    private fun getDiscountedVariationIds(
        offerNotification: OfferNotification,
        variationsIds: Set<String>,
        selectedCategoryId: String?
    ): List<String> {
        // An offer that does not qualify contributes no ids, which makes getOfferText return an
        // empty string.
        return if (isFreeProductOffer(offerNotification, variationsIds) || isFreeCategoryOffer(offerNotification, selectedCategoryId)) {
            offerNotification.offerMenuItems
                .filter { it.isDiscountedProduct() }
                .map { it.itemId }
        } else {
            listOf()
        }
    }

    fun getOfferText(
        offerNotification: OfferNotification,
        variationsIds: Set<String>,
        items: List<DomainItem>,
        selectedCategoryId: String?
    ): String {
        val ids = getDiscountedVariationIds(offerNotification, variationsIds, selectedCategoryId)
        return discountedItemName(ids, items)
    }

    /**
     * A null offer list is treated as empty. Ids from all qualifying offers are concatenated
     * without removing duplicates, so two offers that both discount "v1" give ["v1", "v1"] and the
     * result is an empty string.
     */
    fun getCategoryOfferText(
        offerNotifications: List<OfferNotification>?,
        variations: List<DisplayItemSelectorVariation>,
        items: List<DomainItem>,
        selectedCategoryId: String?
    ): String {
        val variationsIds = variations.map { it.id }.toSet()
        val freeProductOffers = offerNotifications.orEmpty()
            .filter { isFreeProductOffer(it, variationsIds) || isFreeCategoryOffer(it, selectedCategoryId) }
        val discountedOfferIds = mutableListOf<String>()
        freeProductOffers.forEach {
            discountedOfferIds += it.offerMenuItems
                .filter { offerMenuItem -> offerMenuItem.isDiscountedProduct() }
                .map { offerMenuItem -> offerMenuItem.itemId }
        }
        return discountedItemName(discountedOfferIds, items)
    }

    private fun OfferMenuItem.isDiscountedProduct() =
        menuItemType == "Product" && roleType == "DiscountedItem"

    /**
     * ["v1"] resolves to a name, while an empty list or ["v1", "v2"] returns an empty string.
     */
    private fun discountedItemName(discountedVariationIds: List<String>, items: List<DomainItem>) =
        if (discountedVariationIds.size == 1) {
            findItemNameByVariation(discountedVariationIds[0], items)
        } else {
            ""
        }

    /**
     * Searches items in order and takes the first whose variations contain the id, and gives an
     * empty string when none does.
     */
    private fun findItemNameByVariation(discountedVariationId: String, items: List<DomainItem>) =
        items.firstOrNull {
            it.variations.any { variation -> variation.id == discountedVariationId }
        }?.name.orEmpty()


    companion object
}
