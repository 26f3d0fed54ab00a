/*
 * Builds the item-selector display model for one menu item from the domain menu, the basket entry
 * being edited and offer and price data. mapDisplayItem resolves the basket entry and passes it to
 * createDisplayItem. createDisplayItem picks offer messages and prices, each by its own feature
 * toggle, then builds the display tree from the top down: variations, then deal groups and deal
 * variations, then modifier groups and modifiers. Every level reads the same basket item and menu
 * override to fill in quantities, selection and offline flags. Between calls, the class keeps no
 * state beyond its injected collaborators.
 */
package app.menu.display

import app.basket.DisplayItemSelectorItem
import app.basket.OfferType
import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.basket2.DomainItemDealGroup
import app.basket2.DomainItemDealVariation
import app.basket2.DomainItemModifier
import app.basket2.DomainItemModifierGroup
import app.basket2.DomainItemVariation
import app.basket2.ItemAndCategoryOfferMessages
import app.basket2.resolveItemPricing
import app.basket2.resolveVariationPricing
import app.basket3.Basket
import app.basket3.ModifierGroup
import app.menu.EnergyUnit
import app.menu.MenuOverride
import app.menu.OfferNotification
import app.menu.OfferNotifications
import app.menu.flags.MenuPricesProcessingRedesignToggle
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle
import app.menu.telemetry.MenuLogger
import app.weblinks.ReportUrlBuilder
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import javax.inject.Inject

/**
 * The class is open and several helpers are protected, so a subclass can reuse them. When
 * offerMessagesRedesignFeature is on, offer messages come precomputed from
 * ItemAndCategoryOfferMessages; when it is off, they are derived from raw offer notifications
 * through the mapper collaborators. pricesProcessingRedesignFeature makes the same switch for
 * prices.
 */
open class DisplayItemSelectorMapper @Inject constructor(
    private val logger: MenuLogger,
    private val categoryItemOfferMessages: OfferMessageMapper,
    private val displayItemSelectorItemOfferMessages: OfferMessageMapper2,
    private val displayItemSelectorVariationOfferMessages: VariationOfferMessageMapper,
    private val categoryResolver: CategoryFinder,
    private val offerNotificationsLookup: OfferNotificationFilter,
    private val categoryItemPrices: CategoryItemPricing,
    private val categoryOfferMessages: CategoryOfferMapper,
    private val offerMessagesRedesignFeature: MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle,
    private val pricesProcessingRedesignFeature: MenuPricesProcessingRedesignToggle,
    private val reportProblemUrlGenerator: ReportUrlBuilder,
) {
    /**
     * A null basket gives no basket item and a null basketId, so every quantity and selection
     * falls back to its default. Only the notification list inside offerNotifications is passed
     * on.
     */
    fun mapDisplayItem(
        domainItems: List<DomainItem>,
        basket: Basket?,
        itemId: String,
        basketProductIds: List<String>,
        restaurantId: String,
        restaurantName: String,
        menuOverride: MenuOverride?,
        selectedVariationId: String?,
        offerNotifications: OfferNotifications?,
        categories: List<Category>,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        isCertifiedPharmacy: Boolean
    ): DisplayItemSelectorItem {
        return createDisplayItem(
            domainItems,
            itemId,
            findBasketItem(basket, basketProductIds),
            menuOverride,
            restaurantId,
            restaurantName,
            selectedVariationId,
            offerNotifications?.offerNotifications,
            categories,
            itemAndCategoryOfferMessages,
            isCertifiedPharmacy,
            basket?.basketId,
        )
    }

    private fun createDisplayItem(
        domainItems: List<DomainItem>,
        itemToCreate: String,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        restaurantId: String,
        restaurantName: String,
        selectedVariationId: String?,
        offerNotifications: List<OfferNotification>?,
        categories: List<Category>,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        isCertifiedPharmacy: Boolean,
        basketId: String?
    ): DisplayItemSelectorItem {
        // first throws NoSuchElementException if itemId matches no item in domainItems.
        val item = domainItems.first { it.id == itemToCreate }
        val itemOfferMessageMap = categoryItemOfferMessages.mapToOfferMessages(
            offerNotificationsLookup.filterOfferNotifications(offerNotifications, item)
        )
        // Only counts are compared, not which ids the map holds. For example, 3 variations and 3
        // map entries give true.
        val allVariationsHaveOfferMessages = item.variations.size == itemOfferMessageMap.size
        val category = categoryResolver.findCategoryByItemId(categories, item.id)
        val categoryId = category?.id

        // With the toggle on, the list stored under the category id is searched for its first
        // DisplayCategoryOfferMessage. With it off, the raw notifications are mapped by category.
        // Either way, a missing message becomes None rather than null.
        val offerMessageForCategory = if (offerMessagesRedesignFeature.isEnabled()) {
            itemAndCategoryOfferMessages?.itemIdToOfferMessages?.get(categoryId)?.filterIsInstance<DisplayCategoryOfferMessage>()?.firstOrNull()
        } else {
            categoryOfferMessages.mapOffers(offerNotifications.orEmpty())[categoryId]
        } ?: DisplayCategoryOfferMessage.None
        // With the toggle off, the item message is the message of the first variation, in list
        // order, that has one.
        val offerMessageForItem = if (offerMessagesRedesignFeature.isEnabled()) {
            itemAndCategoryOfferMessages?.itemIdToOfferMessages?.get(itemToCreate)?.filterIsInstance<DisplayCategoryItemOfferMessage>()?.firstOrNull()
        } else {
            findVariationItemOfferMessage(item.variations, itemOfferMessageMap)
        } ?: DisplayCategoryItemOfferMessage.None

        // Variations must be built before prices, because the discount check below compares their
        // resolved base prices.
        val variations = createVariations(item.variations, domainItems, basketItem, menuOverride, selectedVariationId, itemOfferMessageMap, allVariationsHaveOfferMessages, offerMessageForCategory, itemAndCategoryOfferMessages)

        // itemPrices pairs the price result with a flag that is later ORed into hasVariablePrice.
        val itemPrices = if (pricesProcessingRedesignFeature.isEnabled()) {
            itemAndCategoryOfferMessages?.itemIdsToDiscountedPrices.resolveItemPricing(item.id, item.price)
        } else {
            // With the toggle off, the starting price is the cheapest qualifying variation price
            // (see lowestVariationPrice), not the raw item price.
            categoryItemPrices.calculateCategoryItemPrice(
            price = lowestVariationPrice(item.price, item.variations),
            domainItem = item,
            offerMessage = offerMessageForItem,
            offerMessageForCategory = offerMessageForCategory,
            categoryItemItemLevelDiscounts = filterItemLevelDiscounts(itemOfferMessageMap)
        ).run {
            // The flag is true only when a price before discount exists and the variations have at
            // least two different base prices.
            val isDiscountApplicable = isDiscountApplicable(
                variations,
                priceBeforeDiscount != null
            )
            Pair(this, isDiscountApplicable)
        }
        }

        // variationHasChanged and hasVariationError always start false here. quantity is 1 when
        // the item is not in the basket.
        return DisplayItemSelectorItem(
            id = item.id,
            basketProductIds = getBasketItemIds(basketItem),
            productIdInBasket = basketItem?.id,
            type = item.type,
            isDeal = variations.any { it.dealGroups.isNotEmpty() },
            name = item.name,
            description = item.description,
            price = itemPrices.first.price,
            priceBeforeDiscount = itemPrices.first.priceBeforeDiscount,
            quantity = getBasketItemQuantity(basketItem),
            labels = mapToLabelTypes(item.labels),
            variationHasChanged = false,
            variations = variations,
            hasVariationError = false,
            hasDishImage = item.images.any { it.provider == "Cloudinary" || it.provider == "Cloudinaryv2" },
            hasVariablePrice = item.hasVariablePrice || itemPrices.second,
            isComplex = item.isComplex,
            restaurantId = restaurantId,
            images = item.images,
            caloriesAndServings = createItemCaloriesAndServings(item),
            initialProductInformation = item.initialProductInformation,
            offerMessage = if (offerMessagesRedesignFeature.isEnabled()) {
                // The first OfferType in the item's list is used. With no match under either
                // toggle, the result falls back to OfferType.NoOffer.
                itemAndCategoryOfferMessages?.itemIdToOfferMessages?.get(itemToCreate)?.filterIsInstance<OfferType>()?.firstOrNull()
            } else {
                displayItemSelectorItemOfferMessages.toCategoryOfferState(
                    categoryItemOfferMessageMap = itemOfferMessageMap,
                    offerNotifications = offerNotifications,
                    variations = variations,
                    selectedCategoryId = categoryId,
                    items = domainItems,
                    allVariationsHaveOfferMessages = allVariationsHaveOfferMessages
                )
            } ?: OfferType.NoOffer,
            contentReportUrl = reportProblemUrlGenerator.buildMenuReportUrl(
                restaurantId,
                restaurantName,
                item.name,
                category?.name.orEmpty()
            ),
            isCertifiedPharmacy = isCertifiedPharmacy,
            basketId = basketId,
        )
    }

    /**
     * Copies the item's own variable-content flags and energy units. By contrast,
     * createCaloriesAndServings fixes them to false and NONE.
     */
    protected fun createItemCaloriesAndServings(item: DomainItem) =
        DisplayCaloriesAndServings(
            energyContent = item.energyContent,
            numberOfServings = item.numberOfServings,
            hasVariableEnergyContent = item.hasVariableEnergyContent,
            hasVariableServings = item.hasVariableServings,
            energyUnits = item.energyUnits
        )

    /**
     * Keeps the order of the domain variations. Every variation receives the same category message
     * and offer inputs.
     */
    private fun createVariations(
        variations: List<DomainItemVariation>,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        selectedVariationId: String?,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        allVariationsHaveOfferMessages: Boolean,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?
    ) =
        variations.map { variation ->
            createVariation(variation, domainItems, basketItem, menuOverride, selectedVariationId, categoryItemOfferMessageMap, allVariationsHaveOfferMessages, offerMessageForCategory, itemAndCategoryOfferMessages)
        }

    private fun createVariation(
        variation: DomainItemVariation,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        selectedVariationId: String?,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        allVariationsHaveOfferMessages: Boolean,
        offerMessageForCategory: DisplayCategoryOfferMessage,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?
    ): DisplayItemSelectorVariation {
        // Falls back to None when the map has no entry for this variation id.
        val categoryOfferMessageForVariation = getVariationItemOfferMessage(categoryItemOfferMessageMap, variation)

        // Both branches yield a pair of base price and price before discount, which is
        // destructured here.
        val (basePrice, priceBeforeDiscount) = if (pricesProcessingRedesignFeature.isEnabled()) {
            itemAndCategoryOfferMessages?.itemIdsToDiscountedPrices.resolveVariationPricing(variation.id, variation.basePrice)
        } else {
            categoryItemPrices.calculatePrice(
            price = variation.basePrice,
            offerMessage = categoryOfferMessageForVariation,
            offerMessageForCategory = offerMessageForCategory
            )}

        // isOffline comes from the menu override's offline variation ids, and a null override
        // means online. Deal groups are resolved against the whole domainItems list, not just this
        // item.
        return DisplayItemSelectorVariation(
            id = variation.id,
            name = variation.name,
            basePrice = basePrice,
            isSelected = isVariationSelected(variation.id, basketItem, selectedVariationId),
            isDisplayable = variation.isDisplayable,
            isOffline = isVariationInMenuOverride(variation.id, menuOverride),
            modifierGroups = createModifierGroups(variation, basketItem, menuOverride),
            dealGroups = createDealGroups(variation.dealGroups, domainItems, basketItem, menuOverride),
            caloriesAndServings = createCaloriesAndServings(variation.nutritionalInfo.energyContent, variation.numberOfServings.servings),
            initialProductInformation = variation.initialProductInformation,
            offerMessage = if (offerMessagesRedesignFeature.isEnabled()) {
                // With the toggle on, the variation's message is looked up under its own variation
                // id.
                itemAndCategoryOfferMessages?.itemIdToOfferMessages?.get(variation.id)?.filterIsInstance<DisplayItemSelectorVariationOfferMessage>()?.firstOrNull()
            } else {
                displayItemSelectorVariationOfferMessages.toVariationOfferMessage(
                    allVariationsHaveOfferMessages,
                    categoryItemOfferMessageMap,
                    variation.id
                )
            } ?: DisplayItemSelectorVariationOfferMessage.None,
            priceBeforeDiscount = priceBeforeDiscount
        )
    }

    /**
     * Defaults to 1 when there is no basket item.
     */
    private fun getBasketItemQuantity(basketItem: BasketItem?) =
        basketItem?.quantity ?: 1

    private fun isDiscountApplicable(
        variations: List<DisplayItemSelectorVariation>,
        hasDiscountApplied: Boolean
    ): Boolean {
        // A discount whose variations all share one price does not count here.
        return hasDiscountApplied && hasDistinctVariationIds(variations)
    }

    private fun hasDistinctVariationIds(
        variations: List<DisplayItemSelectorVariation>
    ): Boolean {
        // Compares base prices, not ids: 5.0 and 5.0 give false, while 5.0 and 6.5 give true. An
        // empty or single-variation list gives false.
        return variations
            .map { it.basePrice }
            .toSet()
            .size > 1
    }

    /**
     * Returns None when the variation id has no entry.
     */
    private fun getVariationItemOfferMessage(
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        variation: DomainItemVariation
    ):
            DisplayCategoryItemOfferMessage =
        categoryItemOfferMessageMap[variation.id] ?: DisplayCategoryItemOfferMessage.None

    /**
     * Only positive prices strictly below the item price qualify. For item 10.0 with variations
     * 0.0, 8.0 and 12.0, the result is 8.0. If none qualify, the item price is returned.
     */
    private fun lowestVariationPrice(itemPrice: Double, variations: List<DomainItemVariation>) =
        variations.map { it.basePrice }.filter { it > 0 && it < itemPrice }.minOrNull() ?: itemPrice

    protected fun createDealGroups(
        dealGroups: List<DomainItemDealGroup>,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ) =
        dealGroups.map {
            // Each group resolves its variations against every domain item, since deal choices can
            // belong to other items.
            createDealGroup(it, domainItems, basketItem, menuOverride)
        }

    /**
     * hasError always starts false. isAutoSelected is computed before the variations, so an
     * unknown sole variation throws there before any logging happens.
     */
    private fun createDealGroup(
        dealGroup: DomainItemDealGroup,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ) =
        DisplayItemSelectorDealGroup(
            id = dealGroup.id,
            name = dealGroup.name,
            numberOfChoices = dealGroup.numberOfChoices,
            quantity = getDealGroupQuantity(dealGroup, basketItem),
            isAutoSelected = isSingleVariationDealGroup(dealGroup, domainItems),
            hasError = false,
            variations = createDealVariations(dealGroup, domainItems, basketItem, menuOverride)
        )

    /**
     * A group with one variation always reports numberOfChoices. Otherwise the quantity is the sum
     * over the products of the first basket deal group with the same id: products with quantities
     * 1 and 2 give 3. With no basket or no match, it is 0.
     */
    private fun getDealGroupQuantity(dealGroup: DomainItemDealGroup, basketItem: BasketItem?) =
        if (dealGroup.variations.size == 1) {
            dealGroup.numberOfChoices
        } else {
            basketItem?.dealGroups?.filter { dg -> dg.dealGroupId == dealGroup.id }?.map { dg ->
                dg.products.sumBy { it.quantity }
            }?.firstOrNull() ?: 0
        }

    /**
     * Auto-selection needs exactly one variation and that variation must have no modifier groups.
     */
    private fun isSingleVariationDealGroup(
        dealGroup: DomainItemDealGroup,
        domainItems: List<DomainItem>
    ) =
        dealGroup.variations.size == 1 && isVariationWithoutModifierGroups(
            dealGroup.variations[0].id,
            domainItems
        )

    /**
     * Searches the variations of all items. It throws IllegalArgumentException when the id is
     * found nowhere, and otherwise reports whether the first match has no modifier groups.
     */
    private fun isVariationWithoutModifierGroups(
        variationId: String,
        domainItems: List<DomainItem>
    ) = domainItems.flatMap { it.variations }.filter { it.id == variationId }
        .map { it.modifierGroups.isEmpty() }
        .firstOrNull() ?: throw IllegalArgumentException("Variation not found $variationId")

    /**
     * Variations that cannot be found come back as null; they are dropped here after being logged.
     */
    private fun createDealVariations(
        dealGroup: DomainItemDealGroup,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ) =
        dealGroup.variations.map { dealVariation ->
            createDealVariation(dealVariation, dealGroup, domainItems, basketItem, menuOverride)
        }.mapNotNull { it }

    private fun createDealVariation(
        dealVariation: DomainItemDealVariation,
        dealGroup: DomainItemDealGroup,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ) =
        domainItems.flatMap { it.variations }.filter { it.id == dealVariation.id }
            .map {
                DisplayItemSelectorDealVariation(
                    id = it.id,
                    dealGroupId = dealGroup.id,
                    name = dealVariation.name,
                    description = dealVariation.description,
                    additionPrice = dealVariation.additionPrice,
                    minChoices = dealVariation.minChoices,
                    maxChoices = dealVariation.maxChoices,
                    quantity = getDealVariationQuantity(dealVariation.id, dealGroup, basketItem),
                    isDisplayable = isVariationSelectable(dealGroup, it),
                    isOffline = isVariationInMenuOverride(dealVariation.id, menuOverride),
                    modifierGroups = createModifierGroups(
                        it,
                        basketItem,
                        menuOverride,
                        dealGroup.id
                    ),
                    caloriesAndServings = createCaloriesAndServings(
                        dealVariation.nutritionalInfo.energyContent,
                        dealVariation.numberOfServings.servings,
                    ),
                    initialProductInformation = dealVariation.initialProductInformation,
                )
            }.firstOrNull().also {
                // A missing variation is logged, not thrown. The null result makes
                // createDealVariations skip it.
                if (it == null) {
                    logger.logError("Deal variation not found ${dealVariation.id}", NoSuchElementException(dealVariation.id))
                }
            }

    /**
     * A sole variation that has modifier groups is not displayable. Any variation in a group of
     * two or more is displayable.
     */
    private fun isVariationSelectable(dealGroup: DomainItemDealGroup, variation: DomainItemVariation) =
        dealGroup.variations.size > 1 || variation.modifierGroups.isEmpty()

    private fun getDealVariationQuantity(
        variationId: String,
        dealGroup: DomainItemDealGroup,
        basketItem: BasketItem?
    ) =
        if (dealGroup.variations.size == 1) {
            dealGroup.numberOfChoices
        } else {
            val dealGroups = basketItem?.dealGroups
            // Only the first basket deal group with a matching id is checked. If that group lacks
            // this product, the null result becomes 0.
            dealGroups?.filter { dg -> dg.dealGroupId == dealGroup.id }?.map { dg ->
                dg.products?.find { it.productId == variationId }?.quantity
            }?.firstOrNull() ?: 0
        }

    /**
     * dealGroupId is null for plain items and set for deal variations. It is passed down so that
     * basket lookup and the modifiers know their deal context.
     */
    protected fun createModifierGroups(
        variation: DomainItemVariation,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        dealGroupId: String? = null
    ) =
        variation.modifierGroups.map { modifierGroup ->
            createModifierGroup(modifierGroup, basketItem, variation.id, menuOverride, dealGroupId)
        }

    private fun createModifierGroup(
        modifierGroup: DomainItemModifierGroup,
        basketItem: BasketItem?,
        variationId: String,
        menuOverride: MenuOverride?,
        dealGroupId: String?
    ): DisplayItemSelectorModifierGroup {
        // Null when there is no basket item or no matching group in it.
        val basketModifierGroup =
            findBasketModifierGroup(basketItem, modifierGroup, variationId, dealGroupId)
        // A group with one modifier and at least one required choice is chosen automatically. With
        // min 0 the user must still pick.
        val isAutoSelected =
            modifierGroup.modifiers.size == 1 && modifierGroup.minChoices > 0

        return DisplayItemSelectorModifierGroup(
            id = modifierGroup.id,
            name = modifierGroup.name,
            minChoices = modifierGroup.minChoices,
            maxChoices = modifierGroup.maxChoices,
            quantity = totalBasketMinChoices(
                isAutoSelected,
                modifierGroup.minChoices,
                basketModifierGroup
            ),
            isAutoSelected = isAutoSelected,
            modifiers = createModifiers(
                modifierGroup.id,
                modifierGroup.modifiers,
                modifierGroup.minChoices,
                basketModifierGroup,
                isAutoSelected,
                menuOverride,
                dealGroupId
            ),
            hasError = false
        )
    }

    private fun totalBasketMinChoices(
        isAutoSelected: Boolean,
        groupMinChoices: Int,
        basketModifierGroup: ModifierGroup?
    ) =
        if (isAutoSelected) {
            // An auto-selected group reports its minimum, for example 1, whatever the basket
            // holds.
            groupMinChoices
        } else {
            // Otherwise the quantity is the sum of the modifier quantities in the basket group, or
            // 0 if there is none.
            basketModifierGroup?.modifiers?.sumOf { it.quantity } ?: 0
        }

    private fun findBasketModifierGroup(
        basketItem: BasketItem?,
        modifierGroup: DomainItemModifierGroup,
        variationId: String,
        dealGroupId: String?
    ): ModifierGroup? =
        if (basketItem == null) {
            null
        } else {
            // Top-level modifier groups are checked first and win even inside a deal. Failing
            // that, the search moves to products of deal groups whose id equals dealGroupId and
            // whose product id is this variation. For a list item the deal groups are empty, so
            // only the first step applies.
            basketItem.modifierGroups?.firstOrNull { it.modifierGroupId == modifierGroup.id }
                ?: basketItem.dealGroups
                    .filter { it.dealGroupId == dealGroupId }
                    .flatMap { it.products }
                    .filter { it.productId == variationId }
                    .map { it.modifierGroups?.firstOrNull { mg -> mg.modifierGroupId == modifierGroup.id } }
                    .firstOrNull()
        }

    /**
     * One display modifier per domain modifier, in order, all sharing the group's basket state and
     * auto-select flag.
     */
    private fun createModifiers(
        modifierGroupId: String,
        modifiers: List<DomainItemModifier>,
        groupMinChoices: Int,
        basketModifierGroup: ModifierGroup?,
        isAutoSelected: Boolean,
        menuOverride: MenuOverride?,
        dealGroupId: String?
    ) =
        modifiers.map { modifier ->
            createModifier(
                modifier,
                modifierGroupId,
                groupMinChoices,
                basketModifierGroup,
                menuOverride,
                dealGroupId,
                isAutoSelected
            )
        }

    /**
     * isOffline comes from the override's offline modifier ids, and a null override means online.
     */
    private fun createModifier(
        modifier: DomainItemModifier,
        modifierGroupId: String,
        groupMinChoices: Int,
        basketModifierGroup: ModifierGroup?,
        menuOverride: MenuOverride?,
        dealGroupId: String?,
        isAutoSelected: Boolean
    ) =
        DisplayItemSelectorModifier(
            id = modifier.id,
            groupId = modifierGroupId,
            dealGroupId = dealGroupId,
            name = modifier.name,
            isOffline = isModifierInMenuOverride(modifier.id, menuOverride),
            minChoices = modifier.minChoices,
            maxChoices = modifier.maxChoices,
            quantity = getBasketModifierQuantity(
                modifier.id,
                basketModifierGroup,
                isAutoSelected,
                groupMinChoices
            ),
            additionalPrice = modifier.additionalPrice,
            caloriesAndServings = createCaloriesAndServings(
                modifier.nutritionalInfo.energyContent,
                modifier.numberOfServings.servings
            ),
            initialProductInformation = modifier.initialProductInformation
        )

    private fun getBasketModifierQuantity(
        id: String,
        basketModifierGroup: ModifierGroup?,
        isAutoSelected: Boolean,
        groupMinChoices: Int
    ) =
        if (isAutoSelected) {
            // An auto-selected modifier takes the group minimum as its quantity. Otherwise the
            // quantity is its basket quantity, or 0.
            groupMinChoices
        } else {
            basketModifierGroup?.modifiers?.find { it.modifierId == id }?.quantity ?: 0
        }

    /**
     * Used for variations, deal variations and modifiers. Those levels pass display strings only,
     * so the variable flags are false and the units are NONE.
     */
    protected fun createCaloriesAndServings(energyDisplay: String, servingsDisplay: String) =
        DisplayCaloriesAndServings(
            energyContent = energyDisplay,
            numberOfServings = servingsDisplay,
            hasVariableEnergyContent = false,
            hasVariableServings = false,
            energyUnits = EnergyUnit.NONE
        )

    private fun isModifierInMenuOverride(modifierId: String, menuOverride: MenuOverride?) =
        menuOverride?.offlineModifierIds?.contains(modifierId) ?: false

    protected fun isVariationInMenuOverride(variationId: String, menuOverride: MenuOverride?) =
        menuOverride?.offlineVariationIds?.contains(variationId) ?: false

    /**
     * A variation is selected if it is the basket item's product or the explicitly selected one.
     * If these name different variations, both are marked selected.
     */
    protected fun isVariationSelected(
        variationId: String,
        basketItem: BasketItem?,
        selectedVariationId: String?
    ) =
        basketItem?.id == variationId || selectedVariationId == variationId

    /**
     * Takes the first variation in list order that has a map entry. If none does, it returns None,
     * so in practice the result is not null.
     */
    private fun findVariationItemOfferMessage(
        variations: List<DomainItemVariation>,
        categoryOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>
    ): DisplayCategoryItemOfferMessage? =
        variations
            .firstOrNull { categoryOfferMessageMap.containsKey(it.id) }
            ?.let { categoryOfferMessageMap[it.id] }
            ?: DisplayCategoryItemOfferMessage.None

    // Products are looked up first, deals second.
    private fun findBasketItem(basket: Basket?, basketProductIds: List<String>): BasketItem? =
        when {
            // With no basket there is nothing to look up.
            basket == null -> null
            else -> findBasketListItem(basket, basketProductIds) ?: findBasketProductItem(
                basket,
                basketProductIds
            )
        }

    /**
     * Matches on equality of the whole id list, order included. A matched product carries its
     * modifier groups and no deal groups.
     */
    private fun findBasketListItem(basket: Basket, basketProductIds: List<String>) =
        basket.basketSummary.products
            .find { it.basketProductIds == basketProductIds }
            ?.let { basketProduct ->
                BasketItem(
                    basketProduct.productId,
                    basketProduct.quantity,
                    basketProduct.basketProductIds,
                    basketProduct.modifierGroups,
                    emptyList()
                )
            }

    /**
     * A matched deal carries its deal groups and no top-level modifier groups.
     */
    private fun findBasketProductItem(basket: Basket, basketProductIds: List<String>) =
        basket.basketSummary.deals
            .find { it.basketProductIds == basketProductIds }
            ?.let { basketDeal ->
                BasketItem(
                    basketDeal.productId,
                    basketDeal.quantity,
                    basketDeal.basketProductIds,
                    emptyList(),
                    basketDeal.dealGroups
                )
            }

    /**
     * An empty list when the item is not in the basket.
     */
    private fun getBasketItemIds(basketItem: BasketItem?) =
        basketItem?.basketProductIds ?: emptyList()

    /**
     * Keeps only item-level discount messages, dropping every other message kind.
     */
    private fun filterItemLevelDiscounts(
        categoryOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>
    ): List<DisplayCategoryItemOfferMessage.ItemLevelDiscount> =
        categoryOfferMessageMap
            .values
            .filterIsInstance<DisplayCategoryItemOfferMessage.ItemLevelDiscount>()
}
