/*
 * Works out the price a menu item shows and, when a discount applies, the price it had before,
 * from a category-level and an item-level offer message. Both public entry points route through
 * one selector. The selector gives a category discount priority over an item discount and applies
 * either only while the discount flag is enabled; otherwise the price is returned unchanged.
 * calculatePrice discounts the given price directly. calculateCategoryItemPrice can instead price
 * a variable-priced item from its cheapest discounted variation.
 */
package app.menu.display

import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import app.menu.flags.MenuItemLevelDiscountFlag
import app.timer.TimerNotifier
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage.ItemLevelDiscount
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayCategoryOfferMessage.ItemLevelDiscountWithPercentOff
import com.renvalio.menu.model.DisplayCategoryOfferMessage.ItemLevelDiscountWithValueOff
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators, so one instance can price any number of items.
 */
class CategoryItemPricing @Inject constructor(
    private val menuItemLevelDiscountFeature: MenuItemLevelDiscountFlag,
    private val getPriceAfterPercentDiscount: GetPriceAfterPercentDiscount,
    private val getPriceAfterValueDiscount: GetPriceAfterValueDiscount,
    private val performanceLogger: TimerNotifier,
) {

    /**
     * priceBeforeDiscount is null exactly when no discount was applied, and price is then the
     * input price.
     */
    data class CategoryItemPrices(
        val price: Double,
        val priceBeforeDiscount: Double?,
    )

    companion object

    /**
     * Branches are tested in order: category percent-off, category value-off, item percent-off,
     * item value-off. So a category discount wins even when the item also has one. Every branch
     * also requires the flag, so with the flag off all cases fall to unchangedPrice. Neither
     * public caller overrides categoryItemPricesNotApplied.
     */
    private fun selectCategoryItemPrices(
        price: Double,
        offerMessage: DisplayCategoryItemOfferMessage,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        categoryItemPricesForQualifiedCategoryWithPercentOff: (
            price: Double,
            itemLevelDiscountForCategory: ItemLevelDiscountWithPercentOff,
        ) -> CategoryItemPrices,
        categoryItemPricesForQualifiedCategoryWithValueOff: (
            price: Double,
            itemLevelDiscountForCategory: ItemLevelDiscountWithValueOff,
        ) -> CategoryItemPrices,
        categoryItemPricesForQualifiedCategoryItemWithPercentOff: (
            price: Double,
            itemLevelDiscountForCategoryItem: ItemLevelDiscount.WithPercentOff,
        ) -> CategoryItemPrices,
        categoryItemPricesForQualifiedCategoryItemWithValueOff: (
            price: Double,
            itemLevelDiscountForCategoryItem: ItemLevelDiscount.WithValueOff,
        ) -> CategoryItemPrices,
        categoryItemPricesNotApplied: (price: Double) -> CategoryItemPrices = {
            unchangedPrice(it)
        },
    ): CategoryItemPrices =
        when {
            offerMessageForCategory is ItemLevelDiscountWithPercentOff && menuItemLevelDiscountFeature.isEnabled() -> {
                // The same key goes to trackEvent before the pricing lambda and to
                // trackEventWithExtras after it. Only the lambda's work falls between the two
                // calls, and nothing is tracked on the not-applied path.
                performanceLogger.trackEvent("GetCategoryItemPricesTimer")
                categoryItemPricesForQualifiedCategoryWithPercentOff.invoke(
                    price,
                    offerMessageForCategory,
                ).also {
                    performanceLogger.trackEventWithExtras("GetCategoryItemPricesTimer")
                }
            }

            offerMessageForCategory is ItemLevelDiscountWithValueOff && menuItemLevelDiscountFeature.isEnabled() -> {
                performanceLogger.trackEvent("GetCategoryItemPricesTimer")
                categoryItemPricesForQualifiedCategoryWithValueOff.invoke(
                    price,
                    offerMessageForCategory,
                ).also {
                    performanceLogger.trackEventWithExtras("GetCategoryItemPricesTimer")
                }
            }

            offerMessage is ItemLevelDiscount.WithPercentOff && menuItemLevelDiscountFeature.isEnabled() -> {
                performanceLogger.trackEvent("GetCategoryItemPricesTimer")
                categoryItemPricesForQualifiedCategoryItemWithPercentOff.invoke(
                    price,
                    offerMessage,
                ).also {
                    performanceLogger.trackEventWithExtras("GetCategoryItemPricesTimer")
                }
            }

            offerMessage is ItemLevelDiscount.WithValueOff && menuItemLevelDiscountFeature.isEnabled() -> {
                performanceLogger.trackEvent("GetCategoryItemPricesTimer")
                categoryItemPricesForQualifiedCategoryItemWithValueOff.invoke(
                    price,
                    offerMessage,
                ).also {
                    performanceLogger.trackEventWithExtras("GetCategoryItemPricesTimer")
                }
            }
            else -> categoryItemPricesNotApplied.invoke(price)
        }

    /**
     * Picks the cheapest variation that has a discount under the same offer and the cheapest
     * variation overall. Both come from one ascending sort by basePrice.
     */
    private fun getPricesFromMatchingVariations(
        domainItem: DomainItem,
        itemLevelDiscount: ItemLevelDiscount,
        categoryItemItemLevelDiscounts: List<ItemLevelDiscount>,
    ): CategoryItemPrices {
        // Discounts belonging to other offers are dropped, so only variations discounted by this
        // offer can qualify.
        val matchingItemVariations = categoryItemItemLevelDiscounts.filter {
            it.offerId == itemLevelDiscount.offerId
        }

        // Only the keys are used below, so when two discounts share an id the map's choice between
        // them does not matter.
        val discountsMap = matchingItemVariations.associateBy { it.id }

        val comparator = VariationPriceComparator()
        val sortedDomainItemVariations = domainItem.variations.sortedWith(comparator)

        // Filtering keeps the sorted order, so the first remaining element is the cheapest
        // qualifying variation.
        val domainItemVariations = sortedDomainItemVariations.filter { discountsMap.containsKey(it.id) }

        val qualifiedVariationWithLowestPrice: DomainItemVariation? = domainItemVariations.firstOrNull()
        val variationWithLowestPrice: DomainItemVariation? = sortedDomainItemVariations.firstOrNull()

        return getPricesForLowestVariation(
            qualifiedVariationWithLowestPrice,
            variationWithLowestPrice,
            itemLevelDiscount,
            domainItem.price,
        )
    }

    /**
     * If the cheapest qualifying variation, once discounted, is no dearer than the cheapest
     * variation overall, that discounted price is shown against the overall cheapest base price.
     * For example, with variations 5.0 and 8.0 and a discount on the 8.0 one: a discounted result
     * of 4.0 gives (4.0, 5.0), while 6.4 gives the unchanged item price.
     */
    private fun getPricesForLowestVariation(
        qualifiedVariationWithLowestPrice: DomainItemVariation?,
        variationWithLowestPrice: DomainItemVariation?,
        itemLevelDiscount: ItemLevelDiscount,
        price: Double,
    ): CategoryItemPrices {
        // A non-null qualified variation implies a non-null overall one, since it comes from the
        // same list. An item with no variations, or with none matching, falls back to the
        // unchanged item price.
        return if (qualifiedVariationWithLowestPrice != null && variationWithLowestPrice != null) {
            val categoryItemPrices =
                priceWithItemDiscount(itemLevelDiscount, qualifiedVariationWithLowestPrice.basePrice)

            // Equal prices still count as discounted. The before-price is replaced with the
            // overall cheapest base price, not the qualifying variation's own price.
            if (categoryItemPrices.price <= variationWithLowestPrice.basePrice) {
                categoryItemPrices.copy(priceBeforeDiscount = variationWithLowestPrice.basePrice)
            } else {
                unchangedPrice(price)
            }
        } else {
            unchangedPrice(price)
        }
    }

    /**
     * Variation-level pricing is used only for variable-priced items. Every other case runs the
     * supplied default, which discounts the plain price.
     */
    private fun getCategoryItemPricesOrDefault(
        domainItem: DomainItem,
        categoryItemItemLevelDiscounts: List<ItemLevelDiscount>,
        itemLevelDiscountForCategoryItem: ItemLevelDiscount,
        defaultCategoryItemPrices: () -> CategoryItemPrices,
    ): CategoryItemPrices {
        // When there is a discount for every variation, the default prices are used
        val shouldFallbackToDefault = domainItem.variations.size == categoryItemItemLevelDiscounts.size
        // The fallback check compares counts only; the discount list is not filtered by offer here
        // and ids are not matched.
        return if (domainItem.hasVariablePrice && !shouldFallbackToDefault) {
            getPricesFromMatchingVariations(
                domainItem,
                itemLevelDiscountForCategoryItem,
                categoryItemItemLevelDiscounts,
            )
        } else {
            defaultCategoryItemPrices()
        }
    }

    /**
     * The when has no else, so the two subtypes are the only cases it accepts.
     */
    private fun priceWithItemDiscount(
        itemLevelDiscount: ItemLevelDiscount,
        price: Double,
    ): CategoryItemPrices =
        when (itemLevelDiscount) {
            is ItemLevelDiscount.WithPercentOff -> priceWithPercentOffValue(price, itemLevelDiscount.discountPercentage)
            is ItemLevelDiscount.WithValueOff -> priceWithValueOffAmount(price, itemLevelDiscount.discountAmount)
        }

    /**
     * The discounted price becomes price, and the undiscounted input becomes priceBeforeDiscount.
     */
    private fun priceWithPercentOffValue(
        price: Double,
        discountPercentage: Int,
    ) = getPriceAfterPercentDiscount.discountedPrice(price, discountPercentage).let {
        CategoryItemPrices(it, price)
    }

    /**
     * Same pairing as the percent-off case, with the amount handed to GetPriceAfterValueDiscount.
     */
    private fun priceWithValueOffAmount(
        price: Double,
        discountAmount: Int,
    ) = getPriceAfterValueDiscount.applyDiscount(price, discountAmount).let {
        CategoryItemPrices(it, price)
    }

    private fun unchangedPrice(initialPrice: Double): CategoryItemPrices =
        CategoryItemPrices(initialPrice, null)

    /**
     * Every discount kind is applied straight to the given price; variations are never looked at.
     */
    fun calculatePrice(
        price: Double,
        offerMessage: DisplayCategoryItemOfferMessage,
        offerMessageForCategory: DisplayCategoryOfferMessage,
    ): CategoryItemPrices =
        selectCategoryItemPrices(
            price = price,
            offerMessage = offerMessage,
            offerMessageForCategory = offerMessageForCategory,
            categoryItemPricesForQualifiedCategoryWithPercentOff = { price, itemLevelDiscountForCategory ->
                priceWithPercentOffValue(price, itemLevelDiscountForCategory.discountPercentage)
            },
            categoryItemPricesForQualifiedCategoryWithValueOff = { price, itemLevelDiscountForCategory ->
                priceWithValueOffAmount(price, itemLevelDiscountForCategory.discountAmount)
            },
            categoryItemPricesForQualifiedCategoryItemWithPercentOff = { price, itemLevelDiscountForCategoryItem ->
                priceWithPercentOffValue(price, itemLevelDiscountForCategoryItem.discountPercentage)
            },
            categoryItemPricesForQualifiedCategoryItemWithValueOff = { price, itemLevelDiscountForCategoryItem ->
                priceWithValueOffAmount(price, itemLevelDiscountForCategoryItem.discountAmount)
            },
        )

    /**
     * Category discounts are priced as in calculatePrice. Item discounts may be priced from the
     * item's variations. Each lambda's price parameter shadows the outer one, but the selector
     * passes the same value through.
     */
    fun calculateCategoryItemPrice(
        price: Double,
        domainItem: DomainItem,
        offerMessage: DisplayCategoryItemOfferMessage,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        categoryItemItemLevelDiscounts: List<ItemLevelDiscount>,
    ): CategoryItemPrices =
        selectCategoryItemPrices(
            price = price,
            offerMessage = offerMessage,
            offerMessageForCategory = offerMessageForCategory,
            categoryItemPricesForQualifiedCategoryWithPercentOff = { price, itemLevelDiscountForCategory ->
                priceWithPercentOffValue(price, itemLevelDiscountForCategory.discountPercentage)
            },
            categoryItemPricesForQualifiedCategoryWithValueOff = { price, itemLevelDiscountForCategory ->
                priceWithValueOffAmount(price, itemLevelDiscountForCategory.discountAmount)
            },
            categoryItemPricesForQualifiedCategoryItemWithPercentOff = { price, itemLevelDiscountForCategoryItem ->
                getCategoryItemPricesOrDefault(
                    domainItem,
                    categoryItemItemLevelDiscounts,
                    itemLevelDiscountForCategoryItem,
                ) {
                    // Runs when the item has a fixed price, or when the discount count equals the
                    // variation count.
                    priceWithPercentOffValue(price, itemLevelDiscountForCategoryItem.discountPercentage)
                }
            },
            categoryItemPricesForQualifiedCategoryItemWithValueOff = { price, itemLevelDiscountForCategoryItem ->
                getCategoryItemPricesOrDefault(
                    domainItem,
                    categoryItemItemLevelDiscounts,
                    itemLevelDiscountForCategoryItem,
                ) {
                    priceWithValueOffAmount(price, itemLevelDiscountForCategoryItem.discountAmount)
                }
            },
        )

    /**
     * Sorts by basePrice ascending; sortedWith is stable, so variations with equal prices keep
     * their original order.
     */
    private class VariationPriceComparator : Comparator<DomainItemVariation> {
        override fun compare(first: DomainItemVariation, second: DomainItemVariation): Int {
            return compareValues(first.basePrice, second.basePrice)
        }
    }
}
