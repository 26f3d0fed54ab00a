/*
 * Turns domain menu items, the current basket and offer data into the flat list of display rows a
 * menu screen shows, wrapped in DisplayItems together with the offline status and energy units.
 * createMenuDisplay summarises the basket once, derives grocery and grid flags from the menu, and
 * passes everything to buildDisplayItems. buildDisplayItems drops alcohol-labelled items and, for
 * each remaining item, filters offer notifications, resolves item and category offer messages and
 * builds either a grocery row or a product row. Product rows of complex items are followed by
 * basket rows for their variations. Two feature toggles decide whether offer messages and prices
 * come from the precomputed itemAndCategoryOfferMessages or are computed here, and
 * createFilteredMenuDisplay runs the same build and then applies a storefront-specific filter.
 */
package app.menu.display

import storefront.shouldEnforceAdultVerification
import app.basket.DisplayItems
import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.basket2.DomainItemDealGroup
import app.basket2.DomainItemVariation
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket2.resolveItemPricing
import app.basket2.resolveVariationPricing
import app.basket3.Basket
import app.basket3.DealGroup
import app.basket3.ModifierGroup
import app.grocery.viewmodel.GroceryMenuRennoRio
import app.menu.EnergyUnit
import app.menu.MenuOverride
import app.menu.OfferNotification
import app.menu.OfferNotifications
import app.menu.flags.MenuPricesProcessingRedesignToggle
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItemDealVariation
import com.renvalio.menu.model.DisplayItemVariation
import com.renvalio.menu.model.GroceryItem
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected collaborators. Each call builds its output from
 * its arguments and from the toggles' state at the moment of the call, so two calls made across a
 * toggle change can price the same item differently.
 */
class MenuRennoRio @Inject constructor(
    private val basketItemDetailsMapper: DealDescriptionFormatter,
    private val itemOfferMessageMapper: OfferMessageMapper,
    private val categoryOfferMessageMapper: CategoryOfferMapper,
    private val itemPriceCalculator: CategoryItemPricing,
    private val offerNotificationsMapper: OfferNotificationFilter,
    private val itemAndCategoryOffersFeature: MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle,
    private val offlineMapper: MenuServiceResolver,
    private val pricesProcessingFeature: MenuPricesProcessingRedesignToggle,
    private val alcoholicItemChecker: NorviRexChecker,
    private val basketItemsSummaryMapper: BasketItemsMapper,
    private val displayItemsFilter: GroceryMenuRennoRio,
) {
    // True only when a menu override lists every variation of the item as offline.
    private fun DomainItem.isOfflineAvailable(menuOverride: MenuOverride?): Boolean {
        // A null override gives false at once. With an override, any variation missing from
        // offlineVariationIds maps to false, and firstOrNull returns that false. Only when no such
        // variation remains does the elvis give true, so an item with no variations at all also
        // counts as offline.
        return menuOverride != null &&
            this.variations
                .filterNot {
                    menuOverride.offlineVariationIds.contains(it.id)
                }.map {
                    false
                }.firstOrNull() ?: true
    }

    /**
     * Chooses one of two row shapes for the whole list. Grocery partners and grid-enabled
     * restaurants get exactly one GroceryItem per kept item and no basket rows. Every other menu
     * gets DisplayCategoryProductItem rows, plus basket rows for complex items. In both branches
     * items whose alcohol check fails are removed by mapNotNull, so the output can be shorter than
     * domainItems while keeping their order.
     */
    private fun buildDisplayItems(
        domainItems: List<DomainItem>,
        menuOverride: MenuOverride?,
        domainCategories: List<Category>,
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
        offerNotifications: List<OfferNotification>?,
        categoryOfferMessages: Map<String, DisplayCategoryOfferMessage>,
        isMenuSearch: Boolean,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        isGroceryPartner: Boolean,
        isProductGrid: Boolean,
        isGridViewEnabledForRestaurant: Boolean,
    ): List<DisplayItem> {
        when {
            // isProductGrid only picks grid or list grocery rows inside this branch; outside it
            // the flag has no effect.
            isGroceryPartner || isGridViewEnabledForRestaurant ->
                return domainItems.mapNotNull { domainItem ->
                    domainItem.runUnlessAlcoholExcluded {
                        // Notifications are narrowed to this item before mapping, so the resulting
                        // message map holds only entries relevant to it. Later steps read it with
                        // variation ids as keys.
                        val filteredNotifications = offerNotificationsMapper.filterOfferNotifications(offerNotifications, domainItem)
                        val categoryItemOfferMessageMapForItem = itemOfferMessageMapper.mapToOfferMessages(filteredNotifications)
                        val itemOfferMessage = resolveItemOfferMessage(itemAndCategoryOfferMessages, domainItem, categoryItemOfferMessageMapForItem)
                        // Only the ItemLevelDiscount entries are kept here; they feed the price
                        // calculation used when the prices-processing toggle is off.
                        val itemLevelDiscounts = categoryItemOfferMessageMapForItem.values.filterIsInstance<DisplayCategoryItemOfferMessage.ItemLevelDiscount>()
                        // An item without a category, or whose category has no entry, gets
                        // DisplayCategoryOfferMessage.None rather than null.
                        val offerMessageForCategory = resolveCategoryOfferMessage(categoryOfferMessages, domainItem.category?.id)

                        createGroceryItem(
                            domainItem = domainItem,
                            menuOverrideData = menuOverride,
                            domainCategories = domainCategories,
                            basketItems = basketItems,
                            categoryItemOfferMessageMap = categoryItemOfferMessageMapForItem,
                            categoryItemItemLevelDiscounts = itemLevelDiscounts,
                            offerMessage = itemOfferMessage,
                            offerMessageForCategory = offerMessageForCategory,
                            isMenuSearch = isMenuSearch,
                            categoryId = domainItem.category?.id,
                            itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                            isProductGrid = isProductGrid,
                        )
                    }
                }
            else -> {
                // Runs in two stages. The first stage builds each item row and keeps its offer
                // context in DataForBasketItem. The second stage expands complex items into the
                // item row followed by its basket rows, and flatMap joins everything into one
                // list.
                return domainItems
                    .mapNotNull { domainItem ->
                        domainItem.runUnlessAlcoholExcluded {
                            val filteredNotifications = offerNotificationsMapper.filterOfferNotifications(offerNotifications, domainItem)
                            val categoryItemOfferMessageMapForItem = itemOfferMessageMapper.mapToOfferMessages(filteredNotifications)
                            val itemOfferMessage = resolveItemOfferMessage(itemAndCategoryOfferMessages, domainItem, categoryItemOfferMessageMapForItem)
                            val itemLevelDiscounts = categoryItemOfferMessageMapForItem.values.filterIsInstance<DisplayCategoryItemOfferMessage.ItemLevelDiscount>()
                            val offerMessageForCategory = resolveCategoryOfferMessage(categoryOfferMessages, domainItem.category?.id)

                            // The category message and the item's message map are carried
                            // alongside the row so that basket rows in the next stage are priced
                            // with exactly the messages the parent row used.
                            DataForBasketItem(
                                item =
                                    createProductItem(
                                        domainItem = domainItem,
                                        menuOverrideData = menuOverride,
                                        domainCategories = domainCategories,
                                        basketItems = basketItems,
                                        categoryItemOfferMessageMap = categoryItemOfferMessageMapForItem,
                                        categoryItemItemLevelDiscounts = itemLevelDiscounts,
                                        offerMessage = itemOfferMessage,
                                        offerMessageForCategory = offerMessageForCategory,
                                        isMenuSearch = isMenuSearch,
                                        categoryId = domainItem.category?.id,
                                        itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                                    ),
                                offerMessageForCategory = offerMessageForCategory,
                                categoryItemOfferMessageMap = categoryItemOfferMessageMapForItem,
                                itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                            )
                        }
                    }.flatMap {
                        // Simple items keep only their own row. Basket rows (level 1) are added
                        // after the item row only for complex items, so they always directly
                        // follow their parent.
                        var productItems =
                            when {
                                // For example, a complex item with two basket entries for one
                                // variation becomes three rows: the item (sortOrder 0) and then
                                // two basket rows (sortOrder 1).
                                it.item.isComplex -> {
                                    listOf(it.item) +
                                        buildBasketVariationItems(
                                            displayProductItem = it.item,
                                            basketItems = basketItems,
                                            offerMessageForCategory = it.offerMessageForCategory,
                                            categoryItemOfferMessageMap = it.categoryItemOfferMessageMap,
                                            itemAndCategoryOfferMessages = it.itemAndCategoryOfferMessages,
                                        )
                                }
                                else -> {
                                    listOf(it.item)
                                }
                            }
                        productItems
                    }
            }
        }
    }

    /**
     * A null categoryId short-circuits the lookup, and a missing key falls through the same elvis,
     * so callers always get a non-null message.
     */
    private fun resolveCategoryOfferMessage(
        categoryOfferMessages: Map<String, DisplayCategoryOfferMessage>,
        categoryId: String?,
    ) = categoryId?.let { categoryOfferMessages[it] } ?: DisplayCategoryOfferMessage.None

    // Skips the action and yields null for items excluded as alcoholic.
    private fun <Result> DomainItem.runUnlessAlcoholExcluded(guardedAction: () -> Result): Result? {
        // Only the item's labels are checked. A null from here is what lets the mapNotNull callers
        // drop the item entirely.
        return when (alcoholicItemChecker.containsAlcoholLabel(labels)) {
            true -> null
            false -> guardedAction()
        }
    }

    /**
     * For each variation of the parent row, collects the basket product ids whose summary belongs
     * to that variation and turns each into one basket row. Ids that are not keys in basketItems
     * are dropped by mapNotNull. A variation that is not in the basket adds no rows.
     */
    private fun buildBasketVariationItems(
        displayProductItem: DisplayCategoryProductItem,
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
    ): List<DisplayItem> {
        return displayProductItem.variations.flatMap { variation ->
            getBasketVariationIds(variation.id, basketItems).mapNotNull { variationId ->
                val (price, originalPrice) =
                    if (pricesProcessingFeature.isEnabled()) {
                        // With the toggle on, the unit price and the pre-discount price come from
                        // the precomputed discounted-price data for this variation id, starting
                        // from the variation's own price.
                        itemAndCategoryOfferMessages?.itemIdsToDiscountedPrices.resolveVariationPricing(variation.id, variation.price)
                    } else {
                        // With the toggle off, the variation's own offer message (or None) is
                        // combined with the category message to work out the unit price and the
                        // original price.
                        val offerMessageForItem = getVariationOfferMessage(categoryItemOfferMessageMap, variation.id)
                        itemPriceCalculator.calculatePrice(variation.price, offerMessageForItem, offerMessageForCategory)
                    }
                // The row's price is the unit price scaled by modifiers, deals and quantity (see
                // calculateBasketItemPrice). priceBeforeDiscount stays the unscaled original unit
                // price.
                basketItems[variationId]?.let {
                    // Id, name, category, offline and complex flags are copied from the parent
                    // row, so a basket row is matched to its item by the shared id.
                    DisplayCategoryBasketItem(
                        id = displayProductItem.id,
                        sortOrder = 1,
                        basketQuantity = it.quantity,
                        basketProductIds = it.basketProductIds,
                        categoryId = displayProductItem.categoryId,
                        isOffline = displayProductItem.isOffline,
                        isComplex = displayProductItem.isComplex,
                        price = calculateBasketItemPrice(price, it),
                        priceBeforeDiscount = originalPrice,
                        name = displayProductItem.name,
                        // A basket row describes its variation and chosen options.
                        description =
                            when {
                                // Deal groups take precedence, so an entry that has both deal and
                                // modifier groups is described only by its deals.
                                it.dealGroups.isNotEmpty() -> {
                                    basketItemDetailsMapper.formatDealGroups(
                                        variation = it.variation,
                                        dealGroups = it.dealGroups,
                                    )
                                }
                                // When there are no deals, the description is built from the
                                // variation plus its modifier selections. With neither, it is just
                                // the variation text.
                                it.modifiersGroups.isNotEmpty() -> {
                                    basketItemDetailsMapper.formatVariationWithModifiers(it.variation, it.modifiersGroups)
                                }
                                else -> it.variation
                            },
                        noModifierOrDealSelectionsMade = isBasketDataEmpty(it),
                    )
                }
            }
        }
    }

    /**
     * True only when the entry has neither modifier groups nor deal groups, meaning the customer
     * made no further choices for that basket row.
     */
    private fun isBasketDataEmpty(basketData: BasketItemsMapper.BasketItemsSummaryData) = basketData.modifiersGroups.isEmpty() && basketData.dealGroups.isEmpty()

    /**
     * Builds a grocery row for one item. Pricing follows the same toggle logic as
     * createProductItem, and isProductGrid chooses between the grid and list variants, which
     * receive identical fields.
     */
    private fun createGroceryItem(
        domainItem: DomainItem,
        menuOverrideData: MenuOverride?,
        domainCategories: List<Category>,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        offerMessage: DisplayCategoryItemOfferMessage,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
        categoryItemItemLevelDiscounts: List<DisplayCategoryItemOfferMessage.ItemLevelDiscount>,
        isMenuSearch: Boolean,
        categoryId: String?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        isProductGrid: Boolean,
    ): GroceryItem {
        // Requires at least one variation; an item with an empty variations list makes this index
        // throw. Only the first variation's basket product ids are attached to the row.
        val basketProductIds = getBasketVariationIds(domainItem.variations[0].id, basketItems)

        // With the toggle on, both the item prices and the multiple-price flag come as a pair from
        // the precomputed discounted-price data for the item id. With the toggle off, both are
        // computed locally below.
        val (itemPrices, multiplePriceFlag) =
            if (pricesProcessingFeature.isEnabled()) {
                itemAndCategoryOfferMessages?.itemIdsToDiscountedPrices.resolveItemPricing(domainItem.id, domainItem.price)
            } else {
                val itemPrices =
                    itemPriceCalculator.calculateCategoryItemPrice(
                        price = domainItem.price,
                        domainItem = domainItem,
                        offerMessage = offerMessage,
                        offerMessageForCategory = offerMessageForCategory,
                        categoryItemItemLevelDiscounts = categoryItemItemLevelDiscounts,
                    )

                // The multiple-price flag is raised only when the computed price shows a discount
                // and the variations end up at more than one distinct price.
                val multiplePriceFlag =
                    shouldShowMultiplePrices(
                        variations = domainItem.variations,
                        categoryItemOfferMessageMap = categoryItemOfferMessageMap,
                        hasDiscountApplied = itemPrices.priceBeforeDiscount != null,
                    )

                itemPrices to multiplePriceFlag
            }
        // The grid and list variants differ only in their type. The data is the same, so a change
        // to one argument list usually belongs in both.
        return when {
            isProductGrid -> {
                GroceryItem.DisplayGroceryGridProductItem(
                    id = domainItem.id,
                    name = domainItem.name,
                    price = itemPrices.price,
                    priceBeforeDiscount = itemPrices.priceBeforeDiscount,
                    description = domainItem.description,
                    basketProductIds = basketProductIds,
                    sortOrder = 0,
                    basketQuantity = countBasketQuantity(basketItems, domainItem),
                    categoryId = categoryId,
                    variations =
                        domainItem.variations.map { variation ->
                            DisplayItemVariation(
                                id = variation.id,
                                name = variation.name,
                                price = variation.basePrice,
                                dealVariations = mapDealVariations(variation.dealGroups),
                            )
                        },
                    images = domainItem.images,
                    caloriesAndServings = createCaloriesAndServings(domainItem),
                    isOffline = domainItem.isOfflineAvailable(menuOverrideData),
                    isComplex = domainItem.isComplex,
                    category = getCategoryNameForSearch(isMenuSearch, domainItem),
                    hasVariablePrice = domainItem.hasVariablePrice || multiplePriceFlag,
                    type = domainItem.type,
                    labels = mapToLabelTypes(domainItem.labels),
                    offerMessage = offerMessage,
                    initialProductInformation = domainItem.initialProductInformation,
                )
            }
            else -> {
                // Same fields as the grid variant; chosen whenever isProductGrid is false.
                GroceryItem.DisplayGroceryListProductItem(
                    id = domainItem.id,
                    name = domainItem.name,
                    price = itemPrices.price,
                    priceBeforeDiscount = itemPrices.priceBeforeDiscount,
                    description = domainItem.description,
                    basketProductIds = basketProductIds,
                    sortOrder = 0,
                    basketQuantity = countBasketQuantity(basketItems, domainItem),
                    categoryId = categoryId,
                    variations =
                        domainItem.variations.map { variation ->
                            DisplayItemVariation(
                                id = variation.id,
                                name = variation.name,
                                price = variation.basePrice,
                                dealVariations = mapDealVariations(variation.dealGroups),
                            )
                        },
                    images = domainItem.images,
                    caloriesAndServings = createCaloriesAndServings(domainItem),
                    isOffline = domainItem.isOfflineAvailable(menuOverrideData),
                    isComplex = domainItem.isComplex,
                    category = getCategoryNameForSearch(isMenuSearch, domainItem),
                    hasVariablePrice = domainItem.hasVariablePrice || multiplePriceFlag,
                    type = domainItem.type,
                    labels = mapToLabelTypes(domainItem.labels),
                    offerMessage = offerMessage,
                    initialProductInformation = domainItem.initialProductInformation,
                )
            }
        }
    }

    /**
     * Builds the main row for a non-grocery menu. The prices and the multiple-price flag are
     * resolved exactly as in createGroceryItem. The basket quantity comes from the first basket
     * product id only, not from a sum over variations.
     */
    private fun createProductItem(
        domainItem: DomainItem,
        menuOverrideData: MenuOverride?,
        domainCategories: List<Category>,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        offerMessage: DisplayCategoryItemOfferMessage,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
        categoryItemItemLevelDiscounts: List<DisplayCategoryItemOfferMessage.ItemLevelDiscount>,
        isMenuSearch: Boolean,
        categoryId: String?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
    ): DisplayCategoryProductItem {
        // As with grocery rows, this requires a non-empty variations list and uses only the first
        // variation's basket product ids.
        val basketProductIds = getBasketVariationIds(domainItem.variations[0].id, basketItems)
        // The pair destructures into the item prices and the multiple-price flag. Both branches
        // must produce the same two-part shape.
        val (itemPrices, multiplePriceFlag) =
            if (pricesProcessingFeature.isEnabled()) {
                itemAndCategoryOfferMessages?.itemIdsToDiscountedPrices.resolveItemPricing(domainItem.id, domainItem.price)
            } else {
                val itemPrices =
                    itemPriceCalculator.calculateCategoryItemPrice(
                        price = domainItem.price,
                        domainItem = domainItem,
                        offerMessage = offerMessage,
                        offerMessageForCategory = offerMessageForCategory,
                        categoryItemItemLevelDiscounts = categoryItemItemLevelDiscounts,
                    )

                val multiplePriceFlag =
                    shouldShowMultiplePrices(
                        variations = domainItem.variations,
                        categoryItemOfferMessageMap = categoryItemOfferMessageMap,
                        hasDiscountApplied = itemPrices.priceBeforeDiscount != null,
                    )
                itemPrices to multiplePriceFlag
            }

        // sortOrder 0 marks an item row. The basket rows that may follow it carry sortOrder 1.
        return DisplayCategoryProductItem(
                id = domainItem.id,
                name = domainItem.name,
                price = itemPrices.price,
                basketQuantity = getFirstBasketQuantity(basketProductIds, basketItems),
                basketProductIds = basketProductIds,
                sortOrder = 0,
                isOffline = domainItem.isOfflineAvailable(menuOverrideData),
                priceBeforeDiscount = itemPrices.priceBeforeDiscount,
                hasVariablePrice = domainItem.hasVariablePrice || multiplePriceFlag,
                category = getCategoryNameForSearch(isMenuSearch, domainItem),
                description = domainItem.description,
                type = domainItem.type,
                categoryId = categoryId,
                isComplex = domainItem.isComplex,
                labels = mapToLabelTypes(domainItem.labels),
                variations =
                    domainItem.variations.map {
                        // Variation rows show the base price, not a discounted one. Discounts are
                        // reflected only in the item-level price and priceBeforeDiscount.
                        DisplayItemVariation(
                            id = it.id,
                            name = it.name,
                            price = it.basePrice,
                            dealVariations = mapDealVariations(it.dealGroups),
                        )
                    },
                images = domainItem.images,
                caloriesAndServings = createCaloriesAndServings(domainItem),
                offerMessage = offerMessage,
                initialProductInformation = domainItem.initialProductInformation,
            )
    }

    /**
     * The discount check comes first, so hasMultiplePrices and its per-variation price
     * calculations are skipped when no discount applies.
     */
    private fun shouldShowMultiplePrices(
        variations: List<DomainItemVariation>,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        hasDiscountApplied: Boolean,
    ): Boolean = hasDiscountApplied && hasMultiplePrices(variations, categoryItemOfferMessageMap)

    /**
     * Prices each variation from its base price and its own offer message, with the category
     * message set to None, and reports whether more than one distinct price results. For example,
     * variations priced 4.0 and 4.0 give false, while 4.0 and 5.0 give true. An empty list or a
     * single variation always gives false.
     */
    private fun hasMultiplePrices(
        variations: List<DomainItemVariation>,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
    ): Boolean {
        val prices =
            buildList(variations.size) {
                variations.forEach { variation ->
                    val price = variation.basePrice
                    itemPriceCalculator
                        .calculatePrice(
                            price = price,
                            offerMessage = getVariationOfferMessage(categoryItemOfferMessageMap, variation.id),
                            offerMessageForCategory = DisplayCategoryOfferMessage.None,
                        )
                        .price
                        .also(::add)
                }
            }
        // distinct compares the Double prices exactly, so results that differ only by rounding
        // still count as different prices.
        return prices.distinct().size > 1
    }

    /**
     * Adds up quantities across all basket summaries whose id equals one of the item's variation
     * ids. For example, summaries for variation v1 with quantity 2 and v2 with quantity 3 give 5.
     * The result is 0 when none match.
     */
    private fun countBasketQuantity(
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
        domainItem: DomainItem,
    ): Int {
        return basketItems.values
            .mapNotNull { item ->
                if (domainItem.variations.any { variation -> variation.id == item.id }) item else null
            }.sumOf { it.quantity }
    }

    /**
     * The category name is shown only in search results, where items from different categories are
     * mixed. Outside search, and for items without a category, the result is the empty string.
     */
    private fun getCategoryNameForSearch(
        isMenuSearch: Boolean,
        domainItem: DomainItem,
    ) = when {
        isMenuSearch -> domainItem.category?.name ?: ""
        else -> ""
    }

    /**
     * With the item-and-category offers toggle on, the first DisplayCategoryItemOfferMessage
     * stored for the item id is used, ignoring other message types. With it off, the message is
     * looked up through the item's variations. Both paths fall back to None.
     */
    private fun resolveItemOfferMessage(
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        domainItem: DomainItem,
        categoryItemOfferMessageMapForItem: Map<String, DisplayCategoryItemOfferMessage>,
    ) = if (itemAndCategoryOffersFeature.isEnabled()) {
        itemAndCategoryOfferMessages
            ?.itemIdToOfferMessages
            ?.get(domainItem.id)
            .orEmpty()
            .asSequence()
            .filterIsInstance<DisplayCategoryItemOfferMessage>()
            .firstOrNull()
    } else {
        findItemOfferMessageForVariations(categoryItemOfferMessageMapForItem, domainItem)
    } ?: DisplayCategoryItemOfferMessage.None

    /**
     * Returns the message of the first map key that is one of the item's variation ids. When
     * several variations have messages, the map's iteration order decides which one wins.
     */
    private fun findItemOfferMessageForVariations(
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        item: DomainItem,
    ): DisplayCategoryItemOfferMessage {
        val variationIds = item.variations.map { it.id }.toSet()
        return categoryItemOfferMessageMap.keys.firstOrNull { key ->
            key in variationIds
        }?.let { categoryItemOfferMessageMap[it] } ?: DisplayCategoryItemOfferMessage.None
    }

    /**
     * A variation without an entry gets None, so price calculations can always be given a non-null
     * message.
     */
    private fun getVariationOfferMessage(
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        variationId: String,
    ): DisplayCategoryItemOfferMessage =
        categoryItemOfferMessageMap[variationId] ?: DisplayCategoryItemOfferMessage.None

    /**
     * A null list counts as 0.0. Otherwise the totalPrice of every modifier in every group is
     * added up.
     */
    private fun sumModifierGroupPrices(modifiersGroups: List<ModifierGroup>?): Double {
        return modifiersGroups?.sumOf { group ->
            group.modifiers.sumOf { it.totalPrice }
        } ?: 0.0
    }

    /**
     * Extras are added to the unit price before multiplying by quantity. For example, a variation
     * price of 5.0, modifiers totalling 1.5 and no deals with quantity 2 give (5.0 + 1.5 + 0.0) ×
     * 2 = 13.0.
     */
    private fun calculateBasketItemPrice(
        variationPrice: Double,
        basketData: BasketItemsMapper.BasketItemsSummaryData,
    ): Double {
        return (
            variationPrice + sumModifierGroupPrices(basketData.modifiersGroups) + sumDealPrices(basketData.dealGroups)
        ) * basketData.quantity
    }

    /**
     * Finds the summaries whose id is the given variation id and flattens their basket product ids
     * in map iteration order. The result is empty when the variation is not in the basket.
     */
    private fun getBasketVariationIds(
        id: String,
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
    ) = basketItems.values
        .filter { it.id == id }
        .flatMap { it.basketProductIds }

    /**
     * Only the first id is consulted: its summary's quantity is returned, and the result is 0 when
     * the list is empty or that id is not a key in basketItems.
     */
    private fun getFirstBasketQuantity(
        basketProductIds: List<String>,
        basketItems: Map<String, BasketItemsMapper.BasketItemsSummaryData>,
    ) = (
        basketProductIds
            .map { basketItemId ->
                basketItems[basketItemId]?.quantity
            }.firstOrNull() ?: 0
    )

    /**
     * Copies the item's five energy and serving fields unchanged into the display model.
     */
    private fun createCaloriesAndServings(item: DomainItem) =
        DisplayCaloriesAndServings(
            energyContent = item.energyContent,
            numberOfServings = item.numberOfServings,
            hasVariableEnergyContent = item.hasVariableEnergyContent,
            hasVariableServings = item.hasVariableServings,
            energyUnits = item.energyUnits,
        )

    /**
     * Adds up the totalPrice of every product across all deal groups. An empty list gives 0.0.
     */
    private fun sumDealPrices(dealGroups: List<DealGroup>): Double {
        return dealGroups.sumOf { dealGroup ->
            dealGroup.products.sumOf { it.totalPrice }
        }
    }

    /**
     * Flattens the variations of all deal groups into one list, keeping group order, and keeps
     * only each variation's id and name.
     */
    private fun mapDealVariations(dealGroups: List<DomainItemDealGroup>): List<DisplayItemDealVariation> {
        return dealGroups
            .flatMap { it.variations }
            .map {
                DisplayItemDealVariation(
                    id = it.id,
                    name = it.name,
                )
            }
    }

    /**
     * Entry point for building a full menu display. The basket is summarised once here and shared
     * by every row, so row quantities and basket rows all reflect the same snapshot.
     */
    fun createMenuDisplay(
        domainItems: List<DomainItem>,
        menuOverride: MenuOverride?,
        domainCategories: List<Category>,
        basket: Basket?,
        energyUnits: EnergyUnit,
        offerNotifications: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        domainMenu: DomainMenu,
        isMenuSearch: Boolean,
        isGridViewEnabledForRestaurant: Boolean,
    ): DisplayItems {
        // Grocery handling is chosen by the storefront type's adult-verification rule, not by a
        // separate flag.
        val isGroceryPartner = domainMenu.storeFrontType.shouldEnforceAdultVerification()
        // A grid layout needs the menu to have many product images and also to be a grocery or
        // grid-enabled menu. Otherwise grocery rows use the list variant.
        val isProductGrid = domainMenu.hasManyProductImages && (isGroceryPartner || isGridViewEnabledForRestaurant)
        // The offline status of the whole menu is resolved from the override independently of the
        // per-item offline flags.
        return DisplayItems(
            isTemporaryOffline = offlineMapper.resolveServiceOptions(menuOverride),
            energyUnits = energyUnits,
            items =
                buildDisplayItems(
                    domainItems = domainItems,
                    menuOverride = menuOverride,
                    domainCategories = domainCategories,
                    basketItems = basketItemsSummaryMapper.toItemsSummaries(basket),
                    offerNotifications = offerNotifications?.offerNotifications,
                    categoryOfferMessages =
                        categoryOfferMessageMapper.mapOffers(offerNotifications?.offerNotifications.orEmpty()),
                    isMenuSearch = isMenuSearch,
                    itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                    isGroceryPartner = isGroceryPartner,
                    isProductGrid = isProductGrid,
                    isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                ),
        )
    }

    /**
     * Builds the same display as createMenuDisplay, taking categories from domainMenu. It then
     * hands the result, with the storefront type and grid flag, to displayItemsFilter, whose
     * output is returned. energyUnits defaults to NONE.
     */
    fun createFilteredMenuDisplay(
        domainItems: List<DomainItem>,
        menuOverride: MenuOverride?,
        basket: Basket?,
        energyUnits: EnergyUnit = EnergyUnit.NONE,
        offerNotifications: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        domainMenu: DomainMenu,
        isMenuSearch: Boolean,
        isGridViewEnabledForRestaurant: Boolean,
    ): DisplayItems {
        val display = createMenuDisplay(
            domainItems = domainItems,
            menuOverride = menuOverride,
            domainCategories = domainMenu.categories,
            basket = basket,
            energyUnits = energyUnits,
            offerNotifications = offerNotifications,
            itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
            domainMenu = domainMenu,
            isMenuSearch = isMenuSearch,
            isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
        )

        return displayItemsFilter.resolveDisplayItems(
            storeFrontType = domainMenu.storeFrontType,
            localIsGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
            displayItems = display,
        )
    }

    /**
     * Keeps a product row together with the offer context it was priced with, so the flatMap stage
     * can build matching basket rows without resolving the messages again.
     */
    private data class DataForBasketItem(
        val item: DisplayCategoryProductItem,
        val offerMessageForCategory: DisplayCategoryOfferMessage,
        val categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        val itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
    )
}
