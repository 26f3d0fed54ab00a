package app.menu.display

import app.basket.ItemDiscount
import app.basket3.CategoryOffer
import app.discount.DiscountType
import app.menu.flags.MenuItemLevelDiscountFlag
import javax.inject.Inject

class DiscountCalculator @Inject constructor(
    private val menuItemLevelDiscountFeature: MenuItemLevelDiscountFlag,
) {

    /**
     * Sums values per key while keeping the order in which keys were first inserted.
     */
    private fun accumulate(
        map: LinkedHashMap<DiscountTypeAndId, Double>,
        type: DiscountTypeAndId,
        value: Double
    ) {
        val current = map[type]
        if (current == null) {
            map[type] = value
        } else {
            map[type] = current + value
        }
    }

    /**
     * Apply the offers for the product of a [matchCandidate] from [categoryOffersMap], counting how many times each
     * discount is applied (to prevent more discounts being applied to a product than the quantity of products is).
     * When all discounts are applied for a [matchCandidate], the applied offers are removed from the offers of the
     * product so that they are not used for the next products.
     */
    private fun buildDiscounts(
        matchCandidate: MatchCandidate,
        categoryOffersMap: LinkedHashMap<CategoryOfferKey, LinkedHashMap<DiscountTypeAndId, MutableList<CategoryOffer>>>,
    ): LinkedHashMap<DiscountTypeAndId, Double> {
        val discounts = linkedMapOf<DiscountTypeAndId, Double>()
        // A product with no offers gets a fresh empty map, so it yields no discounts and removes
        // nothing.
        val categoryOffers = categoryOffersMap[
            CategoryOfferKey(
                productId = matchCandidate.productId,
                categoryId = matchCandidate.categoryId,
            )
        ] ?: linkedMapOf()

        val itemsToRemove: LinkedHashMap<DiscountTypeAndId, Int> = linkedMapOf()

        // Each offer group applies at most quantity times. For example, quantity 2 against 3
        // offers applies the first two and leaves one for later items.
        categoryOffers.forEach { (key, offers) ->

            val numberOfOffers = minOf(
                a = matchCandidate.quantity,
                b = offers.size,
            )
            repeat(numberOfOffers) {
                accumulate(
                    map = discounts,
                    type = key,
                    value = offers[it].discountValue,
                )
            }

            itemsToRemove[key] = numberOfOffers
        }

        // Removal happens after the loop because reassigning entries while iterating
        // categoryOffers would modify the map during forEach.
        removeUsedOffers(itemsToRemove, categoryOffers)

        return discounts
    }

    /**
     * Returns null for unknown types, and for item-level discounts while the flag is off. Those
     * discounts are then dropped from the result.
     */
    private fun createDiscount(discountType: String, discountValue: Double): ItemDiscount? {
        return when (discountType) {
            DiscountType.ITEM_LEVEL_DISCOUNT.title -> {
                if (menuItemLevelDiscountFeature.isEnabled()) {
                    ItemDiscount.ItemLevelDiscount(discountValue)
                } else {
                    null
                }
            }

            DiscountType.FREE_ITEM.title -> ItemDiscount.FreeItem(discountValue)
            else -> null
        }
    }

    /**
     * Replaces each list with a view of its unused tail. The list-size check prevents subList from
     * throwing when count exceeds the size.
     */
    private fun removeUsedOffers(
        itemsToRemove: LinkedHashMap<DiscountTypeAndId, Int>,
        categoryOffersForProductGrouped: LinkedHashMap<DiscountTypeAndId, MutableList<CategoryOffer>>,
    ) {
        itemsToRemove.forEach { (discountTypeAndId, count) ->
            val list = categoryOffersForProductGrouped[discountTypeAndId]

            // Make sure the offers are in the map and in the proper size so we can remove the items
            if (list != null && list.isNotEmpty() && list.size >= count) {
                // Update the map with only unused offers
                categoryOffersForProductGrouped[discountTypeAndId] =
                    list.subList(count, list.size)
            }
        }
    }

    /**
     * Gather discounts from [categoryOffers] for a list of [items] along with a [toMatchCandidate] function to return
     * a [MatchCandidate] for [items]. The result is a list of all discounts, if any, that apply to each item in [items].
     *
     * The algorithm works by organising [categoryOffers] into nested maps so that accessing the offers
     * for a [MatchCandidate] is reduced to a constant time.
     */
    fun <Item> applyDiscounts(
        items: List<Item>,
        categoryOffers: List<CategoryOffer>,
        toMatchCandidate: (Item) -> MatchCandidate,
    ): List<List<ItemDiscount>> {
        // With no offers or no items, the result is an empty list, not one empty list per item.
        if (categoryOffers.isEmpty() || items.isEmpty()) {
            return emptyList()
        }

        // Offers are grouped by product and category, then by type and id. LinkedHashMap keeps the
        // input order, so earlier offers are consumed first.
        val categoryOffersMap: LinkedHashMap<CategoryOfferKey, LinkedHashMap<DiscountTypeAndId, MutableList<CategoryOffer>>> =
            categoryOffers
                .groupBy { offer ->
                    CategoryOfferKey(
                        productId = offer.productId,
                        categoryId = offer.categoryId,
                    )
                }
                .map { (key, offers) ->
                    key to offers.groupByTo(linkedMapOf<DiscountTypeAndId, MutableList<CategoryOffer>>()) { offer ->
                        DiscountTypeAndId(
                            discountType = offer.discountType,
                            offerId = offer.offerId,
                        )
                    }
                }
                .toMap(linkedMapOf())

        // Items are processed in order and share categoryOffersMap, so offers used by one item are
        // unavailable to later items with the same product and category.
        return items.map { item ->
            val matchCandidate = toMatchCandidate(item)
            val discounts = buildDiscounts(
                matchCandidate = matchCandidate,
                categoryOffersMap = categoryOffersMap,
            )
            // Discount values are already summed per type and id, so each produces at most one
            // ItemDiscount.
            discounts.mapNotNull { (key, value) ->
                createDiscount(
                    discountType = key.discountType,
                    discountValue = value,
                )
            }
        }
    }
}
