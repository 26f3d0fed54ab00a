/*
 * Matches the item discounts in a basket's first item discount detail to the given domain items,
 * and packages the matches with that detail's offer text. resolve reads the detail and calls
 * findDomainItem for each discount. It logs and skips discounts that have no match, then hands the
 * remaining pairs to createResolverOutput.
 */
package app.menu.freeitem

import app.basket2.DomainItem
import app.basket3.Basket
import app.basket3.ItemDiscount
import app.basket3.ItemDiscountDetail
import app.menu.telemetry.MenuLogger
import javax.inject.Inject

class FreeItemResolver @Inject constructor(
    private val menuLogger: MenuLogger,
) {
    /**
     * Returns the first domain item that has any variation whose id equals the discount's
     * productId, or null when the discount is null or nothing matches.
     */
    private fun findDomainItem(
        domainItems: List<DomainItem>,
        itemDiscount: ItemDiscount?,
    ): DomainItem? {
        return itemDiscount?.let {
            domainItems.find {
                it.variations.find { variation ->
                    variation.id == itemDiscount.productId
                } != null
            }
        }
    }

    /**
     * Copies only title, description and offerId from the detail; the detail's own discount list
     * is not carried over, only the matched pairs are.
     */
    private fun createResolverOutput(
        domainItemAndItemDiscountsList: List<Pair<DomainItem, ItemDiscount>>,
        itemDiscountsDetail: ItemDiscountDetail,
    ): FreeDomainItemResolverOutput {
        return FreeDomainItemResolverOutput(
            domainItemAndItemDiscountsList = domainItemAndItemDiscountsList,
            domainItemDiscountDetail =
                DomainItemDiscountDetail(
                    itemDiscountsDetail.title,
                    itemDiscountsDetail.description,
                    itemDiscountsDetail.offerId,
                ),
        )
    }

    /**
     * Resolves the domain items matching the item discounts of the basket.
     * Note: only the first item discount detail is used.
     */
    fun resolve(
        domainItems: List<DomainItem>,
        basket: Basket?,
    ): FreeDomainItemResolverOutput? {
        // A null anywhere in this chain, or an empty detail list, returns null instead of an empty
        // output.
        val itemDiscountsDetail = basket?.basketSummary?.prompts?.itemDiscountDetails?.firstOrNull() ?: return null

        val domainItemAndItemDiscountsList = mutableListOf<Pair<DomainItem, ItemDiscount>>()
        itemDiscountsDetail.itemDiscounts.forEach { itemDiscount ->
            val domainItem = findDomainItem(domainItems, itemDiscount)
            // Unmatched discounts are dropped, so the output may hold fewer pairs than there were
            // discounts, or none at all; pair order follows the discount order.
            if (domainItem == null) {
                menuLogger.logMessage("Free Item: cannot find domainItem for received itemDiscount#productId:: ${itemDiscount.productId}")
                return@forEach
            }
            domainItemAndItemDiscountsList.add(Pair(domainItem, itemDiscount))
        }
        return createResolverOutput(
            domainItemAndItemDiscountsList = domainItemAndItemDiscountsList,
            itemDiscountsDetail = itemDiscountsDetail,
        )
    }
}
