package app.menu.display

import app.analytics2.AnalyticsListener
import app.basket2.DomainCategory as Category
import app.basket2.DomainDishItem
import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.menu.EnergyUnit
import app.menu.MenuOverride
import com.renvalio.menu.analytics.errorItemNotFoundEvent
import com.renvalio.menu.analytics.errorItemOfflineEvent
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.model.DishTracking
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

class DishItemMapper(
    private val eventLogger: AnalyticsListener,
    private val featureFlagManager: FeatureFlagManager,
    private val isAlcoholicItemWhenExcluded: NorviRexChecker,
    private val basketItemsSummaryMapper: BasketItemsMapper
) {
    private fun findMappedItem(
        dishItem: DomainDishItem,
        mappedDomainItems: Map<String, MapperDomainItem>,
        menuOverride: MenuOverride?
    ): MapperDomainItem? =
        mappedDomainItems[dishItem.variationId]
            .also {
                // A variation id with no matching item is reported only for navigation dishes, and
                // only while an override is active. Other misses are dropped silently by the
                // caller's mapNotNull.
                if (it == null && menuOverride != null && dishItem.type is DishType.Navigation) {
                    eventLogger.trackNavigationDish()
                }
            }
            ?.let(::excludeIfAlcoholic)

    /**
     * An item whose labels mark it as alcoholic is dropped when exclusion applies, so the dish
     * never reaches the display list.
     */
    private fun excludeIfAlcoholic(mapperDomainItem: MapperDomainItem) =
        mapperDomainItem.takeUnless { isAlcoholicItemWhenExcluded.containsAlcoholLabel(it.labels) }

    /**
     * Without an override, every dish is allowed. With one, a dish is blocked only when its
     * variation id appears in the offline list.
     */
    private fun isAllowedByOverride(
        dishItem: DomainDishItem,
        menuOverride: MenuOverride?
    ) = menuOverride == null || menuOverride.offlineVariationIds.none { it == dishItem.variationId }

    private fun isOverridden(
        dishItem: DomainDishItem,
        menuOverride: MenuOverride?
    ) = !isAllowedByOverride(dishItem, menuOverride)

    private fun AnalyticsListener.trackNavigationDish() {
        val event = errorItemNotFoundEvent()
        onEvent(event)
    }

    private fun AnalyticsListener.trackOverrideItem(
        dishItem: DisplayDishItem,
        menuOverride: MenuOverride?
    ) {
        // This logs only offline navigation dishes under an override. Offline dishes of other
        // types are still shown with no event.
        if (menuOverride != null && dishItem.isOffline && dishItem.type is DishType.Navigation) {
            val event = errorItemOfflineEvent()
            onEvent(event)
        }
    }

    private fun DomainItemVariation.toCaloriesAndServings() = DisplayCaloriesAndServings(
        nutritionalInfo.energyContent,
        numberOfServings.servings,
        false,
        false,
        EnergyUnit.NONE
    )

    /**
     * The category is matched by finding the item id among a category's item ids. With no match the
     * result is an empty string, never null.
     */
    private fun findCategoryId(itemId: String, domainCategories: List<Category>) =
        domainCategories.find { it.itemIds.contains(itemId) }?.name.orEmpty()

    private fun buildDisplayDishItem(
        dishItem: DomainDishItem,
        domainItem: MapperDomainItem,
        domainCategories: List<Category>,
        restaurantId: String,
        subCategories: String,
        menuOverride: MenuOverride?,
        basketItemsSummary: Map<String, BasketItemsMapper.BasketItemsSummaryData>
    ): DisplayDishItem =
        DisplayDishItem(
            itemId = domainItem.itemId,
            variationId = domainItem.variationId,
            itemName = domainItem.itemName,
            variationName = domainItem.variationName,
            category = findCategoryId(domainItem.itemId, domainCategories),
            price = domainItem.variationPrice,
            type = dishItem.type,
            isOffline = isOverridden(dishItem, menuOverride),
            images = domainItem.images,
            restaurantId = restaurantId,
            tracking = DishTracking(
                dishItem.conversationId,
                subCategories
            ),
            isMaxHeight = domainItem.shouldDisplayExtras(),
            caloriesAndServings = domainItem.caloriesAndServings,
            initialProductInformation = domainItem.initialProductInformation,
            isComplex = domainItem.isComplex,
            basketQuantity = basketItemsSummary.values.filter { it.id == domainItem.variationId }.sumBy { it.quantity },
            labels = mapToLabelTypes(domainItem.labels)
        ).also { displayDishItem ->
            eventLogger.trackOverrideItem(displayDishItem, menuOverride)
        }

    /**
     * Flattens every item into one entry per variation, keyed by variation id.
     */
    private fun mapDomainItems(domainItems: List<DomainItem>): Map<String, MapperDomainItem> {
        val list: MutableList<MapperDomainItem> = mutableListOf()
        domainItems.forEach { domainItem ->
            list.addAll(domainItem.variations.map { domainItemVariation ->
                MapperDomainItem(
                    itemId = domainItem.id,
                    variationId = domainItemVariation.id,
                    itemName = domainItem.name,
                    variationName = domainItemVariation.name,
                    variationPrice = domainItemVariation.basePrice,
                    images = domainItem.images,
                    caloriesAndServings = domainItemVariation.toCaloriesAndServings(),
                    initialProductInformation = domainItemVariation.initialProductInformation,
                    labels = domainItem.labels,
                    isComplex = domainItem.isComplex
                )
            })
        }
        // When two items share a variation id, the later one wins, because associateBy keeps the
        // last entry for a duplicate key.
        return list.associateBy { it.variationId }
    }

    /**
     * This is true when at least one of calories, servings or deposit is present and its feature
     * flag is on. A blank calories string counts as absent.
     */
    private fun MapperDomainItem.shouldDisplayExtras() =
        (caloriesAndServings.energyContent.isNullOrBlank().not()
            && featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_CALORIES))
            || (caloriesAndServings.numberOfServings.isNullOrBlank().not()
            && featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_SERVINGS))
            || (initialProductInformation?.deposit != null
            && featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_DEPOSIT))

    /**
     * Builds one tag per distinct dish type, sorted by name. Types B and A give "_a,b". The prefix
     * is added once, even when there are no dishes, which yields "_".
     */
    private fun joinDistinctDishTypes(dishItems: List<DomainDishItem>): String =
        dishItems.distinctBy { it.type }
            .sortedWith(DishTypeComparator())
            .joinToString(separator = ",", prefix = "_") { it.type.name.lowercase() }

    private class DishTypeComparator : Comparator<DomainDishItem> {
        override fun compare(o1: DomainDishItem, o2: DomainDishItem): Int =
            compareValues(o1.type.name, o2.type.name)
    }

    /**
     * If any dish needs extra height, every dish gets it, so rows in one list stay the same size.
     */
    private fun applyAvailabilityFlag(dishes: List<DisplayDishItem>): List<DisplayDishItem> {
        val availabilityFlag = dishes.any { it.isMaxHeight }
        return dishes.map { it.copy(isMaxHeight = availabilityFlag) }
    }

    fun buildDishes(
        dishItems: List<DomainDishItem>,
        domainItems: List<DomainItem>,
        domainCategories: List<Category>,
        menuOverride: MenuOverride?,
        restaurantId: String,
        serviceType: SwitchServiceType,
        basket: Basket?
    ): List<DisplayDishItem> {
        //Remove this to enable any menu for dine in
        if (serviceType == SwitchServiceType.DINE_IN) return emptyList()

        val mappedDomainItems = mapDomainItems(domainItems)
        // This is computed from all dish items before filtering, so every dish carries the same
        // tracking string.
        val subCategories = joinDistinctDishTypes(dishItems)
        val basketItemsSummary = basketItemsSummaryMapper.toItemsSummaries(basket)

        // A dish marked to display when offline survives this filter even if the override lists
        // it. It is then shown with isOffline set.
        return dishItems
            .filter { it.displayWhenOffline || isAllowedByOverride(it, menuOverride) }
            .mapNotNull { dishItem ->
                findMappedItem(dishItem, mappedDomainItems, menuOverride)?.let { domainItem ->
                    buildDisplayDishItem(dishItem, domainItem, domainCategories, restaurantId, subCategories, menuOverride, basketItemsSummary)
                }
            }
            .distinctBy { it.variationId }
            .sortedBy { if (it.type is DishType.Navigation) 0 else 1 }
            .let { applyAvailabilityFlag(it) }
    }

    private data class MapperDomainItem(
        val itemId: String,
        val variationId: String,
        val itemName: String,
        val variationName: String,
        val variationPrice: Double,
        val images: List<ImageSource>,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        val labels: List<String>,
        val isComplex: Boolean
    )
}
