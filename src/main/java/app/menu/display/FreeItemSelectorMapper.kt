/*
 * Builds the selector model for a free-item offer. toSelectorItem finds the domain item of the
 * first free item and hands off to buildFreeItemSelector. That method pools the variations of
 * every domain item, maps each free item to the variation whose id matches its productId, and
 * assembles a zero-priced, quantity-one item around them. The selected variation supplies the
 * item's name and id, and ComplexFreeItemChecker decides complexity. Only offers with a single
 * free item treat each variation as the selection and keep images.
 */
package app.menu.display

import app.basket.DisplayItemSelectorItem
import app.basket.FreeItemSelection
import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import app.menu.MenuOverride
import app.menu.flags.MenuPricesProcessingRedesignToggle
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle
import app.menu.telemetry.MenuLogger
import app.weblinks.ReportUrlBuilder
import com.renvalio.menu.model.DisplayItemSelectorVariation
import freeitem.FreeItemOffer
import freeitem.hasSingleFreeItem
import javax.inject.Inject

/**
 * Every dependency except the complexity checker is only passed on to the
 * DisplayItemSelectorMapper base class.
 */
class FreeItemSelectorMapper @Inject constructor(
    menuLogger: MenuLogger,
    getCategoryItemOfferMessageMap: OfferMessageMapper,
    getDisplayItemSelectorItemOfferMessage: OfferMessageMapper2,
    getDisplayItemSelectorVariationOfferMessage: VariationOfferMessageMapper,
    resolveCategory: CategoryFinder,
    getOfferNotificationsForItemId: OfferNotificationFilter,
    private val isComplexForFreeItem: ComplexFreeItemChecker,
    getCategoryItemPrices: CategoryItemPricing,
    getCategoryOfferMessageMap: CategoryOfferMapper,
    menuRedesignOfItemAndCategoryLevelOfferMessagesFeature:
        MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle,
    menuPricesProcessingRedesignFeature: MenuPricesProcessingRedesignToggle,
    reportProblemUrlGenerator: ReportUrlBuilder
) : DisplayItemSelectorMapper(
    menuLogger,
    getCategoryItemOfferMessageMap,
    getDisplayItemSelectorItemOfferMessage,
    getDisplayItemSelectorVariationOfferMessage,
    resolveCategory,
    getOfferNotificationsForItemId,
    getCategoryItemPrices,
    getCategoryOfferMessageMap,
    menuRedesignOfItemAndCategoryLevelOfferMessagesFeature,
    menuPricesProcessingRedesignFeature,
    reportProblemUrlGenerator
) {
    /**
     * Free variations cost 0.0, are always displayable, and pass basketItem as null to every
     * helper. The name joins item and variation names, so "Pizza" and "Large" give "Pizza -
     * Large". The itemId comes from the free item rather than from the variation.
     */
    private fun buildFreeItemVariation(
        variation: DomainItemVariation,
        freeItem: FreeItemOffer.FreeItem,
        domainItems: List<DomainItem>,
        menuOverride: MenuOverride?,
        selectedVariationId: String?
    ): DisplayItemSelectorVariation {
        return DisplayItemSelectorVariation(
            id = variation.id,
            name = joinItemAndVariationName(freeItem.domainItemName, variation.name),
            basePrice = 0.0,
            isSelected = isVariationSelected(
                variationId = variation.id,
                basketItem = null,
                selectedVariationId = selectedVariationId
            ),
            isDisplayable = true,
            isOffline = isVariationInMenuOverride(variation.id, menuOverride),
            modifierGroups = createModifierGroups(
                variation = variation,
                basketItem = null,
                menuOverride = menuOverride
            ),
            dealGroups = createDealGroups(
                dealGroups = variation.dealGroups,
                domainItems = domainItems,
                basketItem = null,
                menuOverride = menuOverride
            ),
            caloriesAndServings = createCaloriesAndServings(
                energyDisplay = variation.nutritionalInfo.energyContent,
                servingsDisplay = variation.numberOfServings.servings
            ),
            initialProductInformation = variation.initialProductInformation,
            itemId = freeItem.itemId
        )
    }

    private fun buildVariationList(
        variations: List<DomainItemVariation>,
        domainItems: List<DomainItem>,
        menuOverride: MenuOverride?,
        selectedVariationId: String?,
        domainFreeItem: FreeItemOffer
    ): List<DisplayItemSelectorVariation> {
        // associateBy keeps the last variation for a repeated id, so if two domain items share a
        // variation id, the later one is used.
        val variationsById = variations.associateBy { it.id }

        // The output follows the order of freeItems. A free item whose productId matches no
        // variation is dropped, so the list can be shorter than the offer, or empty.
        return domainFreeItem.freeItems
            .mapNotNull { freeItem -> findVariationForFreeItem(variationsById, freeItem) }
            .map { (variation, freeItem) ->
                buildFreeItemVariation(
                    variation = variation,
                    freeItem = freeItem,
                    domainItems = domainItems,
                    menuOverride = menuOverride,
                    selectedVariationId =
                        resolveSelectedVariationId(domainFreeItem, variation, selectedVariationId)
                )
            }
    }

    private fun findVariationForFreeItem(
        variationsMap: Map<String, DomainItemVariation>,
        freeItem: FreeItemOffer.FreeItem
    ): Pair<DomainItemVariation, FreeItemOffer.FreeItem>? =
        variationsMap[freeItem.productId]?.let { it to freeItem }

    private fun buildFreeItemSelector(
        domainItems: List<DomainItem>,
        domainItemForFirstFreeItem: DomainItem,
        menuOverride: MenuOverride?,
        restaurantId: String,
        selectedVariationId: String?,
        itemSelectorCaller: FreeItemSelection.FreeItem,
        isCertifiedPharmacy: Boolean
    ): DisplayItemSelectorItem {
        // Variations of all domain items are pooled, so a free item's productId can match a
        // variation of any domain item, not only of the first free item's.
        val allVariations = domainItems.flatMap { it.variations }
        val variations = buildVariationList(
            variations = allVariations,
            domainItems = domainItems,
            menuOverride = menuOverride,
            selectedVariationId = selectedVariationId,
            domainFreeItem = itemSelectorCaller.domainFreeItem
        )

        // When no variation is marked selected, the item name and id below become empty strings.
        // Complexity then falls back to the first item's isComplex, unless the offer has multiple
        // free items.
        val selectedVariation =
            variations.firstOrNull { it.isSelected }

        val itemName: String
        // A single free item is the only case that keeps the domain item's images and can report a
        // dish image; the dish image further needs one of its images to carry a provider name
        // accepted by hasCloudinaryImageSource.
        val isSingleFreeItem =
            itemSelectorCaller.domainFreeItem.hasSingleFreeItem()
        val itemId: String
        itemName = selectedVariation?.name.orEmpty()
        itemId = selectedVariation?.itemId.orEmpty()

        val isComplex = isComplexForFreeItem.isComplexForFreeItem(
            isComplexDefault = domainItemForFirstFreeItem.isComplex,
            selectedVariation = selectedVariation,
            domainFreeItem = itemSelectorCaller.domainFreeItem
        )

        // The item is a deal when any of its variations carries deal groups, which sends
        // DisplayItemQualifiedResolver down its deal-position path. basketProductIds stays empty
        // and price stays 0.0.
        return DisplayItemSelectorItem(
            id = itemId,
            basketProductIds = emptyList(),
            productIdInBasket = null,
            type = domainItemForFirstFreeItem.type,
            isDeal = variations.any { it.dealGroups.isNotEmpty() },
            name = itemName,
            description = "",
            price = 0.0,
            priceBeforeDiscount = null,
            quantity = 1,
            labels = emptyList(),
            variationHasChanged = false,
            variations = variations,
            hasVariationError = false,
            hasDishImage = domainItemForFirstFreeItem.hasCloudinaryImageSource(isSingleFreeItem),
            hasVariablePrice = false,
            isComplex = isComplex,
            restaurantId = restaurantId,
            images =
            if (isSingleFreeItem) {
                domainItemForFirstFreeItem.images
            } else {
                emptyList()
            },
            caloriesAndServings = createItemCaloriesAndServings(domainItemForFirstFreeItem),
            initialProductInformation = null,
            itemSelectorCaller = itemSelectorCaller,
            contentReportUrl = "",
            isCertifiedPharmacy = isCertifiedPharmacy,
            basketId = null
        )
    }

    /**
     * Returns null when the offer has no free items or when the first free item's id matches no
     * domain item.
     */
    fun toSelectorItem(
        domainItems: List<DomainItem>,
        restaurantId: String,
        menuOverride: MenuOverride?,
        selectedVariationId: String?,
        itemSelectorCaller: FreeItemSelection.FreeItem,
        isCertifiedPharmacy: Boolean
    ): DisplayItemSelectorItem? =
        itemSelectorCaller.domainFreeItem
            .freeItems
            .firstOrNull()?.itemId
            .let { id -> domainItems.firstOrNull { it.id == id } }?.let { domainItem ->
                buildFreeItemSelector(
                    domainItems = domainItems,
                    domainItemForFirstFreeItem = domainItem,
                    menuOverride = menuOverride,
                    restaurantId = restaurantId,
                    selectedVariationId = selectedVariationId,
                    itemSelectorCaller = itemSelectorCaller,
                    isCertifiedPharmacy = isCertifiedPharmacy
                )
            }

    /**
     * For a single free item, each variation is given its own id as the selected id, overriding
     * selectedVariationId; with several free items, the caller's selection passes through.
     */
    private fun resolveSelectedVariationId(
        domainFreeItem: FreeItemOffer,
        variation: DomainItemVariation,
        selectedVariationId: String?
    ) = if (domainFreeItem.hasSingleFreeItem()) variation.id else selectedVariationId
}
