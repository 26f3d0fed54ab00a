/*
 * Builds price modifiers keyed by id for menu items and their variations, from their offer
 * markers. `getDiscountedPrices` walks every id that has offers, resolves it to a `DomainItem`,
 * and for each discount offer records an item price plus per-variation discounted prices.
 * Variations get the offer applied uniformly, unless only some of them qualify. In that case each
 * variation uses its own matching item-level discount. All results go into one `modifiersById`
 * map, passed down through the private helpers to `addOrUpdate`. Nothing is computed unless both
 * feature flags are enabled.
 */
package pricing

import app.basket.BasketItemMarker
import app.basket.OfferType
import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import app.basket2.PriceModifier
import app.menu.flags.MenuItemLevelDiscountFlag
import app.menu.flags.MenuPricesProcessingRedesignToggle
import app.offers.notification.ListMapUpdater
import app.timer.TimerNotifier
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import javax.inject.Inject

class PriceProcessor @Inject constructor(
    private val menuItemLevelDiscountFeature: MenuItemLevelDiscountFlag,
    private val menuPricesProcessingRedesignFeature: MenuPricesProcessingRedesignToggle,
    private val calculatePriceForItem: ItemPriceCalculator,
    private val calculatePriceForVariation: VariationPriceCalculator,
    private val getPriceForComplexItem: VariationPriceResolver,
    private val addOrUpdate: ListMapUpdater,
    private val getItemLevelDiscountsForVariation: ItemLevelDiscountsFinder,
    private val performanceLogger: TimerNotifier
) {

    companion object

    private fun addPriceForItem(
        modifiersById: LinkedHashMap<String, List<PriceModifier>>,
        id: String,
        menuItem: DomainItem,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>,
        itemLevelDiscount: OfferType.DiscountOffer
    ) {
        // The `Item` modifier pairs the item's price under this offer with whether its variations
        // end at different prices after their own matching discounts.
        addOrUpdate(
            modifiersById,
            id,
            PriceModifier.Item(
                calculateItemPrice(menuItem, itemLevelDiscount, idsToOfferMessages),
                hasMultiplePrices(getVariationsPrices(menuItem, idsToOfferMessages, itemLevelDiscount.offerId))
            )
        )
    }

    private fun addVariationsDiscounts(
        modifiersById: LinkedHashMap<String, List<PriceModifier>>,
        menuItem: DomainItem,
        offers: List<BasketItemMarker>,
        id: String,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>
    ) {
        val supportedOffers = offers.filterIsInstance<OfferType.DiscountOffer>()
        supportedOffers.forEach {
            // With partial qualification, a variation is discounted only if it carries its own
            // matching item-level discount. Otherwise the offer itself is applied to every
            // variation's base price.
            if (it.onlyAFewVariationsAreQualified) {
                addPriceForItem(modifiersById, id, menuItem, idsToOfferMessages, it)
                addVariationDiscounts(modifiersById, menuItem, idsToOfferMessages, it)
            } else {
                addPriceForItem(modifiersById, id, menuItem, idsToOfferMessages, it)
                addItemLevelDiscounts(modifiersById, menuItem, it)
            }
        }
    }

    private fun addItemLevelDiscounts(
        modifiersById: LinkedHashMap<String, List<PriceModifier>>,
        menuItem: DomainItem,
        itemLevelDiscount: OfferType.DiscountOffer
    ) {
        menuItem.variations.forEach {
            addOrUpdate(
                modifiersById,
                it.id,
                PriceModifier.Variation(calculatePriceForItem.calculatePrice(itemLevelDiscount, it.basePrice))
            )
        }
    }

    private fun addVariationDiscounts(
        modifiersById: LinkedHashMap<String, List<PriceModifier>>,
        menuItem: DomainItem,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>,
        itemLevelDiscount: OfferType.DiscountOffer
    ) {
        menuItem.variations.forEach {
            val variationLevelDiscount = getItemLevelDiscountsForVariation
                .getItemLevelDiscounts(idsToOfferMessages, it, itemLevelDiscount.offerId).firstOrNull()
            // Variations without a matching discount get no modifier here, so nothing is passed to
            // `addOrUpdate` for their id.
            if (variationLevelDiscount != null) {
                addOrUpdate(
                    modifiersById,
                    it.id,
                    PriceModifier.Variation(calculatePriceForVariation.calculatePrice(variationLevelDiscount, it.basePrice))
                )
            }
        }
    }

    private fun calculateItemPrice(
        menuItem: DomainItem,
        itemLevelDiscount: OfferType.DiscountOffer,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>
    ): Double {
        // Only a variable-price item with partial qualification needs the lowest-price search in
        // `VariationPriceResolver`. Every other case applies the offer to the item's own price.
        return if (menuItem.hasVariablePrice && itemLevelDiscount.onlyAFewVariationsAreQualified) {
            getPriceForComplexItem.getPriceForComplexItem(menuItem, itemLevelDiscount, idsToOfferMessages)
        } else {
            calculatePriceForItem.calculatePrice(itemLevelDiscount, menuItem.price)
        }
    }

    private fun calculateVariationPrice(
        variation: DomainItemVariation,
        itemLevelDiscount: DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount
    ) = calculatePriceForVariation.calculatePrice(itemLevelDiscount, variation.basePrice)

    /**
     * Compares exact `Double` values. Prices [8.0, 8.0, 10.0] give a distinct size of 2, so true;
     * [8.0, 8.0] gives false, as does an item with no variations.
     */
    private fun hasMultiplePrices(variationsPricesAfterDiscount: List<Double>) =
        variationsPricesAfterDiscount.distinct().size > 1

    private fun getVariationsPrices(
        menuItem: DomainItem,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>,
        offerId: String
    ): List<Double> {
        // Only the first matching discount per variation is used. Variations without one keep
        // their base price and still count in the comparison.
        return menuItem.variations.map {
            val variationLevelDiscount = getItemLevelDiscountsForVariation
                .getItemLevelDiscounts(idsToOfferMessages, it, offerId).firstOrNull()
            if (variationLevelDiscount != null) {
                calculateVariationPrice(it, variationLevelDiscount)
            } else {
                it.basePrice
            }
        }
    }

    fun getDiscountedPrices(
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>,
        variationsIdsToItems: Map<String, DomainItem>,
        itemIdsToItems: Map<String, DomainItem>
    ): Map<String, List<PriceModifier>> {
        val modifiersById = linkedMapOf<String, List<PriceModifier>>()
        if (menuItemLevelDiscountFeature.isEnabled() &&
            menuPricesProcessingRedesignFeature.isEnabled()
        ) {
            // The same event name is passed before and after the processing loop.
            performanceLogger.trackEvent("ProcessPricesTimer")
            // Iterates a copy of the entries in insertion order. An id is looked up among
            // variation ids first, then item ids, and ids matching neither are skipped.
            idsToOfferMessages.toList().forEach { (id, offers) ->
                val menuItem = variationsIdsToItems[id] ?: itemIdsToItems[id]
                if (menuItem != null) {
                    addVariationsDiscounts(modifiersById, menuItem, offers, id, idsToOfferMessages)
                }
            }
            performanceLogger.trackEventWithExtras("ProcessPricesTimer")
        }
        // Empty when either flag is off.
        return modifiersById
    }
}
