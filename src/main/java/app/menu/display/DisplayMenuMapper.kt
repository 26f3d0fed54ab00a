/*
 * Builds the screen-ready DisplayMenu from a DomainMenu plus basket, override, offer and item
 * data. toDisplayMenu copies plain restaurant fields and hands the rest to private helpers and
 * injected mappers. Each category gets offer flags, one offer message, a selection state and item
 * ids with offline items moved last. The categories are then filtered, either by the injected
 * DisplayCategoryFilter or by a local rule, depending on the storefront type. A highlights entry
 * is put in front when dish items exist. Items are grouped by id, and group-order state comes from
 * the live basket or the cached basket matcher.
 */
package app.menu.display

import app.basket.DisplayCategoryQuantities
import app.basket.DisplayColophon
import app.basket.DisplayItems
import app.basket.DisplayLocation
import app.basket.DisplayMenu
import app.basket.DisplayOffers
import app.basket.ItemValue
import app.basket2.DomainCategory as Category
import app.basket2.DomainColophon as Colophon
import app.basket2.DomainCuisine
import app.basket2.DomainLocation
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.grocery.viewmodel.BasketMenuMatcher
import app.menu.MenuOverride
import app.menu.OfferNotifications
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle
import storefront.supportsGridView
import storefront.usesCategoryFilter
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayItem
import javax.inject.Inject

/**
 * The injected filterOfflineCategories field has the same name as a Boolean parameter of
 * toDisplayMenu and buildDisplayCategories. Inside those methods the parameter shadows the field,
 * so the filter is reached through this@DisplayMenuMapper.
 */
@Suppress("LongParameterList")
class DisplayMenuMapper @Inject constructor(
    private val displayMenuOverrideMapper: DisplayMenuOverrideMapper,
    private val getBogofBogohpOffersForCategories: OfferFlagMapper,
    private val getCategoryOfferMessageMap: CategoryOfferMapper,
    private val displayServiceInfoMapper: ScheduleMapper,
    private val menuRedesignOfItemAndCategoryLevelOfferMessagesFeature: MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle,
    private val filterOfflineCategories: DisplayCategoryFilter,
    private val basketCacheDelegate: BasketMenuMatcher,
) {
    /**
     * A null displayPlaceHolders is treated as false. isGridViewEnabledForRestaurant alone turns
     * the category grid on, but the product grid still needs many product images.
     */
    @Suppress("LongParameterList", "LongMethod")
    fun toDisplayMenu(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        basket: Basket?,
        categoryQuantities: DisplayCategoryQuantities,
        offerNotifications: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        displayOffers: DisplayOffers,
        dishItems: List<DisplayDishItem>,
        displayPlaceHolders: Boolean?,
        displayItems: DisplayItems?,
        categorySelected: ItemValue,
        filterOfflineCategories: Boolean,
        isGridViewEnabledForRestaurant: Boolean,
    ): DisplayMenu {
        // Ids of offline items; passed on as offlineIds, which sort last within each category.
        val filteredItemIds = collectFilteredItemIds(displayItems)
        return DisplayMenu(
            restaurantName = domainMenu.restaurantName,
            restaurantSeoName = domainMenu.restaurantSeoName,
            restaurantId = domainMenu.restaurantId,
            restaurantPhoneNumber = domainMenu.restaurantPhoneNumber,
            description = domainMenu.description,
            logoUrl = domainMenu.logoUrl,
            bannerUrl = domainMenu.bannerUrl,
            cuisines = mapCuisineIds(domainMenu.cuisines),
            firstCuisineSeoName = getPrimaryCuisine(domainMenu.cuisines),
            isNew = domainMenu.isNew,
            categories = buildDisplayCategories(
                domainMenu = domainMenu,
                hasDishItems = dishItems.isNotEmpty(),
                categoryQuantities = categoryQuantities,
                offerNotifications = offerNotifications,
                itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                categorySelected = categorySelected,
                displayItems = displayItems,
                filterOfflineCategories = filterOfflineCategories,
                offlineIds = filteredItemIds,
            ),
            items = groupItemsByCategory(displayItems),
            location = mapLocation(domainMenu.restaurantLocation),
            serviceInfo = displayServiceInfoMapper.buildOpeningInfo(domainMenu, menuOverride),
            allergenUrl = domainMenu.allergenUrl,
            alcoholLicenseId = domainMenu.alcoholLicenseId,
            isHalal = domainMenu.isHalal,
            isOffline = isClosed(domainMenu),
            menuOverride = mapOverride(domainMenu, menuOverride),
            offers = displayOffers,
            isCategoryGrid = isGridViewVisible(
                menu = domainMenu,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
            ),
            dishItems = dishItems,
            displayPlaceHolders = displayPlaceHolders == true,
            caloriesAndServings = DisplayCaloriesAndServings(
                energyUnits = domainMenu.energyUnits,
            ),
            storeFrontType = domainMenu.storeFrontType,
            isProductGrid = isCompactViewVisible(
                menu = domainMenu,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
            ),
            isGroupOrderCreated = hasBasketOrCachedBasket(
                domainMenu = domainMenu,
                basket = basket,
            ),
            displayColophon = mapColophon(
                domainMenu.colophon,
            ),
            isCertifiedPharmacy = domainMenu.isCertifiedPharmacy,
        )
    }

    // Ids contained in offlineIds are sorted after all other ids.
    class OfflineLastComparator(private val offlineIds: Set<String>) : Comparator<String> {
        /**
         * compareValues orders false before true, so online ids come first. For example, with
         * offlineIds {"b"}, sorting ["b","a","c"] gives ["a","c","b"]. Two ids with the same
         * status compare equal.
         */
        override fun compare(a: String, b: String): Int {
            val aIsOffline = offlineIds.contains(a)
            val bIsOffline = offlineIds.contains(b)
            return compareValues(aIsOffline, bIsOffline)
        }
    }

    /**
     * Only items flagged isOffline are collected. A null DisplayItems or a null item list gives an
     * empty set, and then no ids are reordered.
     */
    private fun collectFilteredItemIds(displayItems: DisplayItems?): Set<String> {
        return displayItems?.items
            ?.filter { it.isOffline }
            ?.map { it.id }
            ?.toSet()
            ?: emptySet()
    }

    /**
     * sortedWith is stable, so ids keep their menu order within the online group and within the
     * offline group.
     */
    private fun sortItemIdsByOffline(itemIds: List<String>, offlineIds: Set<String>): List<String> {
        return itemIds.sortedWith(DisplayMenuMapper.OfflineLastComparator(offlineIds))
    }

    @Suppress("LongParameterList")
    private fun hasBasketOrCachedBasket(
        domainMenu: DomainMenu,
        basket: Basket?,
    ): Boolean {
        // True when the live basket has a group summary. Otherwise the cached basket decides, and
        // it counts only when it matches this menu and also has a group id.
        return basket?.groupSummary != null ||
            (basketCacheDelegate.matchesMenu(domainMenu) && basketCacheDelegate.basketMenuGroupId != null)
    }

    @Suppress("LongParameterList", "LongMethod")
    private fun buildDisplayCategories(
        domainMenu: DomainMenu,
        hasDishItems: Boolean,
        categoryQuantities: DisplayCategoryQuantities,
        offerNotifications: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        categorySelected: ItemValue,
        displayItems: DisplayItems?,
        filterOfflineCategories: Boolean,
        offlineIds: Set<String>,
    ): List<DisplayCategory> {
        // The offer flags are worked out once for all categories and looked up by category id. A
        // category with no entry falls back to two false flags.
        val bogofBogohpFlagsMap = getBogofBogohpOffersForCategories.getOfferFlags(
            offerNotifications = offerNotifications?.offerNotifications.orEmpty(),
        )

        val categories = domainMenu.categories
            .mapIndexed { index, category ->
                val bogofBogohp = bogofBogohpFlagsMap[category.id] ?: BogofBogohp()
                // With the redesign toggle on, the message is the first
                // DisplayCategoryOfferMessage stored under the category id. With the toggle off,
                // the legacy mapper's map is looked up instead. In both cases a missing message
                // becomes None.
                val categoryOfferMessage =
                    (
                        if (menuRedesignOfItemAndCategoryLevelOfferMessagesFeature.isEnabled()) {
                            itemAndCategoryOfferMessages?.itemIdToOfferMessages
                                ?.get(category.id)
                                ?.filterIsInstance<DisplayCategoryOfferMessage>()
                                ?.firstOrNull()
                        } else {
                            getCategoryOfferMessageMap.mapOffers(
                                offerNotifications = offerNotifications?.offerNotifications.orEmpty(),
                            )[category.id]
                        }
                        ) ?: DisplayCategoryOfferMessage.None

                // A category absent from categoryQuantities gets a basket quantity of 0. The index
                // is the category's position in domainMenu.categories, taken before any filtering.
                buildDisplayCategory(
                    category = category,
                    serviceType = domainMenu.serviceType,
                    basketQuantity = categoryQuantities[category.id] ?: 0,
                    bogofBogohp = bogofBogohp,
                    offerMessage = categoryOfferMessage,
                    categorySelected = categorySelected,
                    index = index,
                    offlineIds = offlineIds,
                )
            }
            .run {
                // Storefronts that use the category filter hand the whole choice to the injected
                // filter, which also receives the raw items and the domain menu.
                if (domainMenu.storeFrontType.usesCategoryFilter()) {
                    this@DisplayMenuMapper.filterOfflineCategories.filterCategories(
                        filterOfflineCategories = filterOfflineCategories,
                        displayItems = displayItems,
                        domainMenu = domainMenu,
                        displayCategories = this,
                    )
                } else {
                    // Otherwise categories are kept only if one of their item ids appears among the
                    // item ids, and only when filtering is requested and at least one item exists;
                    // an empty set keeps every category.
                    val itemCategories = displayItems?.items
                        ?.map { it.id }
                        ?.toSet() ?: emptySet()
                    if (filterOfflineCategories && itemCategories.isNotEmpty()) {
                        this.filter { category -> category.itemIds.any { itemCategories.contains(it) } }
                    } else {
                        this
                    }
                }
            }

        // The highlights entry takes its selection from the first domain category, so the menu
        // must have at least one category when dish items exist. With ItemValue.Empty, both the
        // highlights entry and the first real category report isSelected true.
        return if (hasDishItems) {
            val highlightsCategory = createHighlightsCategory(domainMenu.categories[0], categorySelected)
            listOf(highlightsCategory) + categories
        } else {
            categories
        }
    }

    /**
     * Both offer flags pass through isOfferAllowed, and the item ids are reordered so that offline
     * items come last.
     */
    @Suppress("LongParameterList")
    private fun buildDisplayCategory(
        category: Category,
        serviceType: SwitchServiceType,
        basketQuantity: Int,
        bogofBogohp: BogofBogohp,
        offerMessage: DisplayCategoryOfferMessage,
        categorySelected: ItemValue,
        index: Int,
        offlineIds: Set<String>,
    ) = DisplayCategory(
        id = category.id,
        title = category.name,
        isSelected = isCategorySelected(category, categorySelected, index),
        preview = category.preview,
        offerBogof = isOfferAllowed(bogofBogohp.hasBogof, serviceType),
        offerBogohp = isOfferAllowed(bogofBogohp.hasBogohp, serviceType),
        quantity = basketQuantity,
        itemIds = sortItemIdsByOffline(category.itemIds, offlineIds),
        description = category.description,
        offerMessage = offerMessage,
        images = category.images,
    )

    /**
     * An explicit selection matches by category id. With no selection, only the entry at index 0
     * is selected.
     */
    private fun isCategorySelected(
        category: Category,
        categorySelected: ItemValue,
        index: Int,
    ): Boolean {
        return when (categorySelected) {
            is ItemValue.Value -> category.id == categorySelected.id
            is ItemValue.Empty -> index == 0
        }
    }

    /**
     * DINE_IN clears both offer flags, and every other service type keeps the category's own flag.
     */
    private fun isOfferAllowed(categoryOffer: Boolean, serviceType: SwitchServiceType): Boolean {
        return when (serviceType) {
            SwitchServiceType.DINE_IN -> false
            else -> categoryOffer
        }
    }

    /**
     * A null colophon gives null. A null legal name becomes an empty string, and the legal address
     * is mapped through mapLocation.
     */
    private fun mapColophon(domainColophon: Colophon?): DisplayColophon? {
        domainColophon ?: return null
        return DisplayColophon(
            restaurantName = domainColophon.restaurantName,
            legalName = domainColophon.legalName ?: "",
            legalRepresentative = domainColophon.legalRepresentative,
            customerFacingEmail = domainColophon.customerFacingEmail,
            legalAddress = mapLocation(domainColophon.legalAddress),
            faxNumber = domainColophon.faxNumber,
            companyRegister = domainColophon.companyRegister,
            companyRegisterNumber = domainColophon.companyRegisterNumber,
            vatNumber = domainColophon.vatNumber,
            disputeResolutionUrl = domainColophon.disputeResolutionUrl,
            traderStatusLink = domainColophon.traderStatusLink,
        )
    }

    /**
     * Returns the cuisine names in menu order.
     */
    private fun mapCuisineIds(domainCuisines: List<DomainCuisine>): List<String> {
        return domainCuisines.map { it.name }
    }

    /**
     * Returns the first cuisine's SEO name, or an empty string when the menu has no cuisines.
     */
    private fun getPrimaryCuisine(domainCuisines: List<DomainCuisine>): String {
        return domainCuisines.map { it.seoName }.firstOrNull() ?: ""
    }

    /**
     * A synthetic category with the fixed id "highlights", no items, no offers and blank text.
     * Only its selection state varies.
     */
    private fun createHighlightsCategory(
        category: Category,
        categorySelected: ItemValue,
    ) = DisplayCategory(
        id = "highlights",
        title = "",
        isSelected = isCategorySelected(category, categorySelected, 0),
        preview = "",
        quantity = 0,
        itemIds = emptyList(),
        description = "",
        offerBogof = false,
        offerBogohp = false,
        offerMessage = DisplayCategoryOfferMessage.None,
        images = emptyList(),
    )

    /**
     * The category grid shows when the menu has many category images on a storefront that supports
     * the grid, or whenever the restaurant flag is set.
     */
    private fun isGridViewVisible(
        menu: DomainMenu,
        isGridViewEnabledForRestaurant: Boolean,
    ) = (menu.hasManyCategoryImages && menu.storeFrontType.supportsGridView()) ||
        isGridViewEnabledForRestaurant

    /**
     * && binds tighter than ||, so this reads as isOffline || (delivery CLOSED && collection
     * CLOSED). One service that is not closed keeps a non-offline menu open.
     */
    private fun isClosed(menu: DomainMenu) = menu.isOffline ||
        menu.deliveryMenuStatus == ServiceStatus.CLOSED &&
        menu.collectionMenuStatus == ServiceStatus.CLOSED

    /**
     * The product grid always needs many product images. Then either storefront support or the
     * restaurant flag turns it on.
     */
    private fun isCompactViewVisible(
        menu: DomainMenu,
        isGridViewEnabledForRestaurant: Boolean,
    ) = menu.hasManyProductImages &&
        (
            menu.storeFrontType.supportsGridView() ||
                isGridViewEnabledForRestaurant
            )

    /**
     * Groups items by item id (a product and its basket rows share it); null items give an empty map.
     */
    private fun groupItemsByCategory(
        displayItems: DisplayItems?,
    ): Map<String, List<DisplayItem>> {
        // groupByTo keeps items in their original order within each id's list.
        val items = displayItems?.items
            ?.groupByTo(mutableMapOf()) { it.id }
            ?: emptyMap()
        return items
    }

    /**
     * Copies the location fields one to one. It is also used for the colophon's legal address.
     */
    private fun mapLocation(domainLocation: DomainLocation) =
        DisplayLocation(
            address = domainLocation.address,
            postcode = domainLocation.postcode,
            city = domainLocation.city,
            latitude = domainLocation.latitude,
            longitude = domainLocation.longitude,
        )

    /**
     * With no override there is no display override, so the override mapper is called only when
     * one is present.
     */
    private fun mapOverride(
        menu: DomainMenu,
        override: MenuOverride?,
    ) = if (override == null) null else displayMenuOverrideMapper.mapDisplayOverride(override, menu)

    companion object {
        const val DEFAULT_CHUNK_SIZE = 8
    }
}
