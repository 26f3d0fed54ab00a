/*
 * Converts a basket, its menu, menu override and cross-sell data into the DisplayBasket model
 * shown on the basket screen. toDisplayBasket is the single entry point. A missing basket yields a
 * placeholder built from the menu alone. Otherwise mapBasket derives each display field through
 * the private helpers. Products and deals are matched to category offers, mapped, sorted and
 * flagged, and the same item and summary helpers are reused for an optional group basket. Delivery
 * benefit figures appear only while the unlimited free delivery voucher feature reports itself
 * enabled.
 */
package app.menu.display

import app.basket.DisplayBasket
import app.basket.DisplayBasketAdjustment
import app.basket.DisplayBasketItem
import app.basket.DisplayBasketRemainingFreeDeliveryItem
import app.basket.DisplayBasketSubstitution
import app.basket.DisplayBasketSummary
import app.basket.DisplayBrandedCrossSell
import app.basket.DisplayCrossSell
import app.basket.FeeType
import app.basket.ItemDiscount
import app.basket.ListingSort
import app.basket.UserBenefits
import app.basket2.BasketDealGroup
import app.basket2.BasketModifier
import app.basket2.BasketModifierGroup
import app.basket2.BasketProduct
import app.basket2.DomainCrossSells
import app.basket2.DomainMenu
import app.basket2.OfflineServiceType
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType
import app.basket2.VisibilityState
import app.basket3.Adjustment
import app.basket3.Basket
import app.basket3.BasketSummary
import app.basket3.Deal
import app.basket3.DealProduct
import app.basket3.InvalidProduct
import app.basket3.Product
import app.basket3.Restriction
import app.basket3.RestrictionType
import app.feature.UnlimitedFreeDeliveryVoucherFeature
import app.menu.EnergyUnit
import app.menu.MenuOverride
import app.menu.mapper.ServiceTypeMapper
import app.util.mutate
import app.basket.ItemSubstitutionPreference
import javax.inject.Inject

class DisplayBasketMapper @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper,
    private val tempOfflineMapper: MenuServiceResolver,
    private val detailsMapper: DealOptionMapper,
    private val displayServiceInfoMapper: ScheduleMapper,
    private val matchItemWithOffer: DiscountCalculator,
    private val unlimitedFreeDeliveryVoucherFeature: UnlimitedFreeDeliveryVoucherFeature
) {
    /**
     * Zeroed summary reused for every empty basket, so an empty basket shows no totals, offers or
     * prompts and defaults to delivery.
     */
    private val defaultSummary = DisplayBasketSummary(
        total = 0.0,
        subTotal = 0.0,
        deliveryCharge = 0.0,
        adjustments = listOf(),
        spendMore = 0.0,
        restaurantOfferApplied = null,
        categoryOffersApplied = listOf(),
        offerPrompts = null,
        discountApplied = 0.0,
        requiresMealItem = false,
        requiresMenuRefresh = false,
        serviceType = SwitchServiceType.DELIVERY,
        weldeTorDiscountToggleState = VisibilityState.Hidden,
        hasCrossSell = false,
        deliveryFees = null,
        userBenefits = null
    )

    /**
     * Dispatches on whether the input carries a basket: a present basket goes through the full
     * mapping, and a null one gets the empty placeholder.
     */
    internal fun toDisplayBasket(displayBasketMapperInput: DisplayBasketMapperInput): DisplayBasket {
        displayBasketMapperInput.basket?.let {
            return mapBasket(
                it,
                displayBasketMapperInput.menuOverride,
                displayBasketMapperInput.domainMenu,
                displayBasketMapperInput.crossSells,
                displayBasketMapperInput.weldeTorDiscountToggleState
            )
        } ?: run {
            return mapEmptyBasket(
                displayBasketMapperInput.domainMenu,
                displayBasketMapperInput.menuOverride
            )
        }
    }

    private fun mapBasket(
        basket: Basket,
        menuOverride: MenuOverride?,
        domainMenu: DomainMenu,
        crossSells: DomainCrossSells,
        weldeTorDiscountToggleState: VisibilityState
    ): DisplayBasket {
        // Each display field is computed independently from the basket, menu and override, and
        // only the final constructor call combines them.
        val basketSummary = basket.basketSummary
        val serviceType = serviceTypeMapper.fromRawValue(basket.serviceType)
        val tempOfflineService = tempOfflineMapper.resolveServiceOptions(menuOverride)

        val basketId = basket.basketId
        // True only when the menu accepts both delivery and collection with neither closed, yet
        // the override resolves to no services at all.
        val isRestaurantOffline = isOrderable(domainMenu) && tempOfflineService == OfflineServiceType.NO_SERVICES
        val isServiceTypeSupported = isServiceTypeSupported(tempOfflineService, domainMenu.supportedServiceTypes)
        val items = mapBasketItems(basketSummary, basket.supportsItemLevelNotes)
        val openingInfo = displayServiceInfoMapper.buildOpeningInfo(domainMenu, menuOverride)
        val algorithmCrossSell = mapCrossSellCarousel(crossSells)
        val brandedCrossSell = mapCollectionCrossSells(crossSells)
        val invalidItems = mapInvalidItems(basketSummary.prompts?.invalidProducts)
        val displaySummary = mapBasketSummary(
            basketSummary,
            serviceType,
            weldeTorDiscountToggleState,
            crossSells,
            menuOverride
        )
        val isAlcoholRestricted = hasAlcoholRestriction(basketSummary.prompts?.restrictions)
        val energyUnits = domainMenu.energyUnits
        val groupBasketSummary = basket.groupBasketSummary
        // A group basket, when present, is mapped with the same item and summary helpers and the
        // same notes flag; without one, both group fields stay null.
        val displayBasketItems = groupBasketSummary?.let {
            mapBasketItems(it, basket.supportsItemLevelNotes)
        }
        val groupDisplaySummary = groupBasketSummary?.let {
            mapBasketSummary(
                it,
                serviceType,
                weldeTorDiscountToggleState,
                crossSells,
                menuOverride
            )
        }
        val bookingPreference = mapBookingPreference(basket.substitutionPreference)
        val discountAmount = mapDiscountAmount(basketSummary)
        val basketACustomerType = basket.basketMode

        return DisplayBasket(
            basketId = basketId,
            serviceType = serviceType,
            isRestaurantOffline = isRestaurantOffline,
            isServiceTypeSwitchable = isServiceTypeSupported,
            basketItems = items,
            serviceInfo = openingInfo,
            crossSell = algorithmCrossSell,
            brandedCrossSell = brandedCrossSell,
            invalidItems = invalidItems,
            summary = displaySummary,
            hasAlcohol = isAlcoholRestricted,
            energyUnits = energyUnits,
            groupBasketItems = displayBasketItems,
            displayGroupBasketSummary = groupDisplaySummary,
            substitutionPreference = bookingPreference,
            remainingAmountFreeDeliveryItem = discountAmount,
            basketMode = basketACustomerType
        )
    }

    /**
     * Switchable when the override resolves to all services, or when the menu lists exactly one
     * service type and the override resolves to that same type. Example: menu [COLLECTION] with
     * COLLECTION gives true, while menu [DELIVERY, COLLECTION] with DELIVERY gives false because
     * the list size is 2.
     */
    private fun isServiceTypeSupported(
        tempOfflineService: OfflineServiceType,
        domainServiceTypes: List<SwitchServiceType>
    ) = tempOfflineService == OfflineServiceType.ALL_SERVICES ||
        domainServiceTypes.size == 1 && (
        (
            domainServiceTypes.contains(SwitchServiceType.COLLECTION) &&
                tempOfflineService == OfflineServiceType.COLLECTION
            ) ||
            (
                domainServiceTypes.contains(SwitchServiceType.DELIVERY) &&
                    tempOfflineService == OfflineServiceType.DELIVERY
                )
        )

    /**
     * Requires both service types in the menu's list and neither menu status CLOSED; any other
     * status value counts as open.
     */
    private fun isOrderable(domainMenu: DomainMenu): Boolean {
        return domainMenu.supportedServiceTypes.containsAll(
            listOf(
                SwitchServiceType.DELIVERY,
                SwitchServiceType.COLLECTION
            )
        ) &&
            (
                domainMenu.collectionMenuStatus != ServiceStatus.CLOSED &&
                    domainMenu.deliveryMenuStatus != ServiceStatus.CLOSED
                )
    }

    /**
     * Both conditions are needed: a benefit delivery charge on the summary and the voucher feature
     * enabled. This gate controls the total choice in mapBasketSummary and whether mapDonation
     * returns anything.
     */
    private fun isTipEligible(basketSummary: BasketSummary) = basketSummary.deliveryChargeWithBenefit != null && unlimitedFreeDeliveryVoucherFeature.isEnabled()

    /**
     * Branded carousel exists only when the summary has branded data. Its presence flag reports
     * whether the algorithmic carousel also exists, so the screen knows both are shown.
     */
    private fun mapCollectionCrossSells(crossSells: DomainCrossSells): DisplayBrandedCrossSell? {
        val brandedCrossSell = crossSells.brandedCrossSell
        return if (brandedCrossSell != null) {
            DisplayBrandedCrossSell(
                title = brandedCrossSell.title,
                crossSellItems = brandedCrossSell.recommendations,
                isCrossSellPresent = crossSells.algorithmCrossSell != null
            )
        } else {
            null
        }
    }

    /**
     * Mirror of the branded mapping, except recommendations are capped. A list shorter than three
     * passes through unchanged.
     */
    private fun mapCrossSellCarousel(crossSells: DomainCrossSells): DisplayCrossSell? {
        val algorithmCrossSell = crossSells.algorithmCrossSell
        return if (algorithmCrossSell != null) {
            val items = algorithmCrossSell.recommendations.take(3) // truncate max display to 3
            DisplayCrossSell(
                title = algorithmCrossSell.title,
                crossSellItems = items,
                isBrandedCrossSellPresent = crossSells.brandedCrossSell != null
            )
        } else {
            null
        }
    }

    /**
     * No basket id or items exist yet, but switchability and opening info are still computed from
     * the menu and override, so the screen can show service options before anything is added.
     */
    private fun mapEmptyBasket(domainMenu: DomainMenu, menuOverride: MenuOverride?): DisplayBasket {
        return DisplayBasket(
            basketId = "",
            serviceType = SwitchServiceType.DELIVERY, // default service type
            isServiceTypeSwitchable = isServiceTypeSupported(
                tempOfflineMapper.resolveServiceOptions(menuOverride),
                domainMenu.supportedServiceTypes
            ),
            isRestaurantOffline = false,
            basketItems = emptyList(),
            serviceInfo = displayServiceInfoMapper.buildOpeningInfo(domainMenu, menuOverride),
            crossSell = null,
            brandedCrossSell = null,
            summary = defaultSummary,
            hasAlcohol = false,
            energyUnits = EnergyUnit.NONE,
            invalidItems = emptyList(),
            substitutionPreference = null,
            remainingAmountFreeDeliveryItem = null,
            basketMode = null
        )
    }

    /**
     * A null restriction list counts as no alcohol. Any single ALCOHOL entry is enough to return
     * true.
     */
    private fun hasAlcoholRestriction(restrictions: List<Restriction>?): Boolean {
        return restrictions?.any { it.type == RestrictionType.ALCOHOL } ?: false
    }

    private fun hasCrossSells(domainCrossSells: DomainCrossSells): Boolean {
        return domainCrossSells.algorithmCrossSell != null || domainCrossSells.brandedCrossSell != null
    }

    /**
     * Null input becomes an empty list, so the display model always holds a non-null list of
     * product ids.
     */
    private fun mapInvalidItems(invalidItems: List<InvalidProduct>?) = invalidItems?.map { it.productId } ?: emptyList()

    /**
     * Drives isComplex for plain products: true only for a non-null, non-empty modifier group
     * list.
     */
    private fun hasProductOptions(product: Product): Boolean {
        return product.modifierGroups.isNullOrEmpty().not()
    }

    /**
     * Builds the value lookup on every call. A preference string matching no entry value falls
     * back to BEST_MATCH rather than failing.
     */
    private fun toSortOption(preference: String): ItemSubstitutionPreference {
        val enumMap = ItemSubstitutionPreference.entries.associateBy(ItemSubstitutionPreference::value)
        return enumMap[preference] ?: ItemSubstitutionPreference.BEST_MATCH
    }

    /**
     * Offers are matched before sorting, so each discount list is read by the item's original
     * index. If the discount result is shorter than the item list, the missing items get no
     * offers.
     */
    private fun mapBasketItems(
        basketSummary: BasketSummary,
        isSupportsItemLevelNotes: Boolean
    ): List<DisplayBasketItem> {
        val productItemsOffer = matchItemWithOffer.applyDiscounts(
            basketSummary.products,
            basketSummary.categoryOffers,
            { item -> MatchCandidate(item.productId, item.categoryId, item.quantity) }
        )

        val dealItemsOffer = matchItemWithOffer.applyDiscounts(
            basketSummary.deals,
            basketSummary.categoryOffers,
            { item -> MatchCandidate(item.productId, item.categoryId, item.quantity) }
        )

        // Products and deals are sorted by name separately and then joined, so every product
        // precedes every deal regardless of name.
        val productItems = basketSummary.products
            .mapIndexed { index, item -> mapProduct(item, productItemsOffer.getOrElse(index) { emptyList() }, isSupportsItemLevelNotes) }
            .sortedWith(ItemTotalComparator())

        val dealItems = basketSummary.deals
            .mapIndexed { index, item -> mapDeal(item, dealItemsOffer.getOrElse(index) { emptyList() }, isSupportsItemLevelNotes) }
            .sortedWith(DealTotalComparator())

        // Only the final element of the joined list is replaced by a copy with isLastItem set. An
        // empty basket skips this, since there is no last index.
        return (productItems + dealItems).mutate {
            if (isEmpty()) {
                return@mutate
            }
            this[lastIndex] = this[lastIndex].copy(isLastItem = true)
        }
    }

    private fun mapBasketSummary(
        basketSummary: BasketSummary,
        serviceType: SwitchServiceType,
        weldeTorDiscountToggleState: VisibilityState,
        crossSells: DomainCrossSells,
        menuOverride: MenuOverride?
    ) = with(basketSummary) {
        // With the tip gate open, the benefit total is preferred, falling back to the plain total
        // when that value is null. Otherwise the plain total is always used.
        val total = if (isTipEligible(this)) {
            basketTotals.totalWithDeliveryBenefit ?: basketTotals.total
        } else {
            basketTotals.total
        }
        DisplayBasketSummary(
            total = total,
            subTotal = basketTotals.subTotal,
            deliveryCharge = deliveryCharge,
            adjustments = mapAdjustments(adjustments),
            spendMore = prompts?.spendMore?.toSpend ?: 0.0,
            restaurantOfferApplied = restaurantOffers.firstOrNull(),
            categoryOffersApplied = categoryOffers,
            offerPrompts = prompts?.offers?.firstOrNull(),
            discountApplied = prompts?.discountApplied?.amount ?: 0.0,
            requiresMealItem = prompts?.requiresOther ?: false,
            requiresMenuRefresh = prompts?.refreshMenu ?: false,
            serviceType = serviceType,
            weldeTorDiscountToggleState = weldeTorDiscountToggleState,
            hasCrossSell = hasCrossSells(crossSells),
            deliveryFees = menuOverride?.deliveryFees.toDisplayDeliveryFees(
                unlimitedFreeDeliveryVoucherFeature.isEnabled()
            ),
            mapDonation(this)
        )
    }

    /**
     * Returns benefits only when isTipEligible holds. The charge fallback of 0.0 cannot trigger
     * here, because eligibility already requires a non-null charge, while a missing saved amount
     * does become 0.0.
     */
    private fun mapDonation(basketSummary: BasketSummary): UserBenefits? {
        if (!isTipEligible(basketSummary)) return null
        val deliveryChargeWithBenefit = basketSummary.deliveryChargeWithBenefit ?: 0.0
        val amountSavedWithDeliveryBenefit = basketSummary.prompts?.amountSavedWithDeliveryBenefit ?: 0.0
        return UserBenefits(
            deliveryChargeWithBenefit = deliveryChargeWithBenefit,
            amountSaved = amountSavedWithDeliveryBenefit
        )
    }

    private fun mapAdjustments(adjustments: List<Adjustment>): List<DisplayBasketAdjustment> {
        val items = mutableListOf<DisplayBasketAdjustment>()
        adjustments.forEach {
            val description = it.description
            val name = it.name
            // Matches the raw type string against enum constant names ignoring case, for example
            // "unknown" matches FeeType.Unknown. Null or unrecognised strings become
            // FeeType.Unknown, so unexpected fee types still display.
            val feeType = FeeType.values().firstOrNull { type -> type.name.equals(it.type, ignoreCase = true) } ?: FeeType.Unknown
            items.add(
                DisplayBasketAdjustment(
                    name = name,
                    type = feeType,
                    adjustmentValue = it.adjustmentValue,
                    description = description
                )
            )
        }
        return items
    }

    /**
     * Plain products always start collapsed and non-deal. Their age restriction flag reflects only
     * an alcohol restriction on the product itself.
     */
    private fun mapProduct(
        product: Product,
        offerForProduct: List<ItemDiscount>,
        isSupportsItemLevelNotes: Boolean
    ) = DisplayBasketItem(
        productId = product.productId,
        basketProductIds = product.basketProductIds,
        categoryId = product.categoryId,
        name = product.name,
        details = detailsMapper.itemOptions(product),
        detailsExpanded = false,
        totalPrice = product.totalPrice,
        quantity = product.quantity,
        isComplex = hasProductOptions(product),
        isDeal = false,
        modifierGroups = mapProductOptions(product),
        dealGroups = emptyList(),
        offers = offerForProduct,
        isAgeRestricted = hasAlcoholRestriction(product.restrictions),
        substitutionPreference = toSortOption(product.substitution.preference),
        supportItemLevelNotes = isSupportsItemLevelNotes,
        customerNotes = product.customerNotes
    )

    /**
     * A null modifier group list gives an empty result. Each group keeps its id and each modifier
     * keeps its id and quantity.
     */
    private fun mapProductOptions(product: Product): List<BasketModifierGroup> {
        val modifierGroups = product.modifierGroups ?: return emptyList()
        return modifierGroups.map { productOptionGroup ->
            BasketModifierGroup(
                id = productOptionGroup.modifierGroupId,
                modifiers = productOptionGroup.modifiers.map { option ->
                    BasketModifier(id = option.modifierId, quantity = option.quantity)
                }
            )
        }
    }

    /**
     * Same conversion as mapProductOptions, applied to products nested inside a deal group.
     */
    private fun mapDealProductOptions(dealProduct: DealProduct): List<BasketModifierGroup> {
        val modifierGroups = dealProduct.modifierGroups ?: return emptyList()
        return modifierGroups.map { productOptionGroup ->
            BasketModifierGroup(
                id = productOptionGroup.modifierGroupId,
                modifiers = productOptionGroup.modifiers.map { option ->
                    BasketModifier(id = option.modifierId, quantity = option.quantity)
                }
            )
        }
    }

    /**
     * Deals carry their choices in dealGroups rather than modifierGroups, and details come from
     * the deal option mapping.
     */
    private fun mapDeal(deal: Deal, offerForDeal: List<ItemDiscount>, isSupportsItemLevelNotes: Boolean) = DisplayBasketItem(
        productId = deal.productId,
        basketProductIds = deal.basketProductIds,
        categoryId = deal.categoryId,
        name = deal.name,
        details = detailsMapper.dealOptions(deal),
        detailsExpanded = false,
        totalPrice = deal.totalPrice,
        quantity = deal.quantity,
        isComplex = true, // deals are complex
        isDeal = true,
        modifierGroups = emptyList(), // not applicable for deals
        dealGroups = mapDealGroups(deal),
        offers = offerForDeal,
        isAgeRestricted = hasAlcoholRestriction(deal.restrictions),
        substitutionPreference = toSortOption(deal.substitution.preference),
        supportItemLevelNotes = isSupportsItemLevelNotes,
        customerNotes = deal.customerNotes
    )

    /**
     * Every product inside every group receives the customer notes of the whole deal, not notes of
     * its own.
     */
    private fun mapDealGroups(deal: Deal): List<BasketDealGroup> {
        return deal.dealGroups.map { dealGroup ->
            BasketDealGroup(
                id = dealGroup.dealGroupId,
                products = dealGroup.products.map { product ->
                    BasketProduct(
                        id = product.productId,
                        quantity = product.quantity,
                        modifierGroups = mapDealProductOptions(product),
                        customerNotes = deal.customerNotes
                    )
                }
            )
        }
    }

    /**
     * Returns an item only when the remaining spend is above zero and the voucher feature is
     * enabled. Missing prompts, a missing value, zero or a negative amount all give null.
     */
    private fun mapDiscountAmount(basketSummary: BasketSummary): DisplayBasketRemainingFreeDeliveryItem? {
        basketSummary.prompts?.remainingSpendForDeliveryBenefit?.let { remainingSpendForDeliveryBenefit ->
            return if (remainingSpendForDeliveryBenefit > 0.0 &&
                unlimitedFreeDeliveryVoucherFeature.isEnabled()
            ) {
                DisplayBasketRemainingFreeDeliveryItem(
                    amount = remainingSpendForDeliveryBenefit
                )
            } else {
                null
            }
        } ?: return null
    }

    /**
     * A null preference, or one matching no ListingSort value, yields no substitution entry at
     * all, unlike toSortOption, which falls back to a default.
     */
    private fun mapBookingPreference(preference: String?): DisplayBasketSubstitution? {
        val enumMap = ListingSort.entries.associateBy(ListingSort::value)
        val localPreference = preference?.let { enumMap[it] }

        return if (localPreference != null) {
            DisplayBasketSubstitution(type = localPreference)
        } else {
            null
        }
    }

    /**
     * Orders items by name using compareValues.
     */
    private class ItemTotalComparator : Comparator<DisplayBasketItem> {
        override fun compare(a: DisplayBasketItem, b: DisplayBasketItem): Int = compareValues(a.name, b.name)
    }

    /**
     * Same name ordering as ItemTotalComparator, used for the deal list.
     */
    private class DealTotalComparator : Comparator<DisplayBasketItem> {
        override fun compare(a: DisplayBasketItem, b: DisplayBasketItem): Int = compareValues(a.name, b.name)
    }
}
