/*
 * Turns saved reorder favourites into display items by matching each favourite against the current
 * menu items. Each menu variation is first flattened into a lookup map keyed by variation id.
 * Favourites with no matching variation are set aside, and the rest are sorted by rank and built
 * one by one. A favourite whose modifier or deal variation lookup throws IllegalArgumentException
 * is logged and dropped. The results are then stably re-sorted so offline favourites come last,
 * and a status message built from all, missing and displayed favourites is logged when there is
 * one.
 */
package app.menu.display

import app.basket.DisplayFavouriteDealVariation
import app.basket.DisplayFavouriteItem
import app.basket.DisplayFavouriteModifier
import app.basket.DisplayFavouriteVariation
import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import app.diagnostics.LogLevel2
import app.menu.MenuOverride
import app.menu.ReorderDealGroup
import app.menu.ReorderDealVariation
import app.menu.ReorderModifier
import app.menu.ReorderModifierGroup
import app.menu.ReorderVariation
import app.menu.telemetry.MenuLogger
import app.menu.telemetry.ReorderStatusBuilder.buildReorderStatusMessage
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation
import javax.inject.Inject

/**
 * Maps reorder variations to displayable items suitable for UI
 *
 * Note: In the event of a missing variation or modifier, multiple errors are not collected.
 * Processing of an invalid favourite returns null and that favourite is skipped
 */
class ReorderFavouriteMapper @Inject constructor(
    private val menuLogger: MenuLogger
) {
    /**
     * Takes the list of reorder variations and transforms them for user consumption.
     * Not all favourites are displayed.
     * If the menu has been updated (missing variation or modifier), the favourite is not displayed.
     * Offline favourites are re-ordered to appear below online favourites.
     *
     * @param menuOverride favourites
     */
    fun mapFavourites(
        domainItems: List<DomainItem>,
        menuOverride: MenuOverride,
        menuGroupId: String
    ): List<DisplayFavouriteItem> {

        val reorderFavourites = menuOverride.reorderVariations
        // Keys are variation ids, not item ids, so each favourite matches exactly one variation;
        // if two variations share an id, associateBy keeps the last one.
        val mappedDomainItems = buildDomainItemsMap(domainItems)

        // Favourites in the invalid list are never displayed; they only feed the status message
        // below.
        val (validItemFavourites, invalidItemFavourites) =
            reorderFavourites.variations.partition { mappedDomainItems[it.id] != null }

        // Ranking happens before building, so the relative rank order survives into the final
        // list.
        val orderedFavourites = validItemFavourites.sortedWith(FavouriteOrderComparator())
        val favouriteItems = orderedFavourites.mapNotNull { reorderVariation ->
            try {
                // This lookup cannot fail after the partition above, which used the same map, but
                // the modifier and deal lookups inside buildFavouriteItem can throw.
                val domainItem = mappedDomainItems.requireDomainItem(reorderVariation.id)
                buildFavouriteItem(domainItem, reorderVariation, menuOverride, mappedDomainItems)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; its message, such as the one from
                // requireDomainItem or requireDomainModifier, is logged at INFO and the favourite
                // is dropped, while any other exception propagates.
                e.message?.run { menuLogger.logMessage(this, LogLevel2.INFO) }
                null
            }
        }.sortedWith(ResultOrderComparator())

        val reorderStatusMessage = buildReorderStatusMessage(
            reorderFavourites.variations,
            invalidItemFavourites,
            favouriteItems,
            menuGroupId
        )

        // The builder may return null, in which case nothing is logged.
        reorderStatusMessage?.run {
            menuLogger.logMessage(this, LogLevel2.INFO)
        }

        return favouriteItems
    }

    /**
     * Calorie count and servings are only shown for items with a single top level variation
     */
    private fun caloriesAndServingsFor(
        variation: DomainItemVariation,
        isSingleTopLevelVariation: Boolean
    ) = if (isSingleTopLevelVariation) {
        // Only items with exactly one variation show that variation's calories and servings; the
        // others get a default-constructed DisplayCaloriesAndServings.
        buildCaloriesAndServings(
            variation.nutritionalInfo.energyContent,
            variation.numberOfServings.servings
        )
    } else DisplayCaloriesAndServings()

    private fun buildCaloriesAndServings(calories: String, servings: String) =
        DisplayCaloriesAndServings(
            energyContent = calories,
            numberOfServings = servings
        )

    /**
     * The deal variation id is looked up as a top-level variation in the same map, so a deal
     * variation absent from the menu throws and drops the whole favourite.
     */
    private fun Map<String, MapperDomainItem>.mapModifiersForVariation(dealVariationId: String) =
        requireDomainItem(dealVariationId).variation.buildModifierMap()

    /**
     * Mirrors caloriesAndServingsFor: null whenever the item has more than one variation.
     */
    private fun initialProductInfoFor(
        variation: DomainItemVariation,
        isSingleTopLevelVariation: Boolean
    ) = if (isSingleTopLevelVariation) variation.initialProductInformation else null

    /**
     * The exception message carries the missing id and is what mapFavourites logs.
     */
    private fun Map<String, MapperDomainItem>.requireDomainItem(
        reorderVariationId: String
    ) = get(reorderVariationId) ?: throw IllegalArgumentException(
        "Reorder variation not found $reorderVariationId"
    )

    /**
     * A modifier matches only when both its id and its group id agree, so the same modifier id
     * under another group is not found.
     */
    private fun Map<ModifierKey, MapperDomainModifier>.requireDomainModifier(
        modifierKey: ModifierKey
    ) = get(modifierKey) ?: throw IllegalArgumentException(
        "Reorder modifier or modifier group not found $modifierKey",
    )

    /**
     * True when any modifier of the deal groups' variations is offline
     */
    private fun List<ReorderDealGroup>.hasOfflineModifierInDealGroups(
        offlineModifierIds: List<String>
    ): Boolean {
        // Flattens groups to deal variations and then to modifier groups, so every modifier nested
        // in any deal variation is checked.
        val dealVariations = mutableListOf<ReorderDealVariation>().also { variations ->
            forEach { dealGroup -> variations.addAll(dealGroup.variations) }
        }
        val modifierGroups = mutableListOf<ReorderModifierGroup>().also { groups ->
            dealVariations.forEach { dealVariation -> groups.addAll(dealVariation.modifierGroups) }
        }
        return modifierGroups.hasOfflineModifierInGroups(offlineModifierIds)
    }

    private fun List<ReorderModifierGroup>.hasOfflineModifierInGroups(
        offlineModifierIds: List<String>
    ): Boolean {
        val modifiers = mutableListOf<ReorderModifier>().also { list ->
            forEach { modifierGroup -> list.addAll(modifierGroup.modifiers) }
        }

        if (modifiers.isEmpty()) return false
        return modifiers.any { modifier ->
            offlineModifierIds.contains(modifier.id)
        }
    }

    /**
     * Exact id match against the menu override's offline list.
     */
    private fun isOfflineVariation(id: String, offlineVariationIds: List<String>) =
        offlineVariationIds.contains(id)

    private fun buildDealVariations(
        reorderVariation: ReorderVariation,
        domainItems: Map<String, MapperDomainItem>
    ): List<DisplayFavouriteDealVariation> {
        val dealVariations = mutableListOf<DisplayFavouriteDealVariation>()

        // Deal groups are processed in order, and their results are concatenated.
        reorderVariation.attributes.dealGroups.forEach { dealGroup ->
            dealVariations.addAll(
                buildDealGroupVariations(
                    dealGroup = dealGroup,
                    domainItems = domainItems,
                    reorderVariationId = reorderVariation.id
                )
            )
        }
        return dealVariations
    }

    /**
     * Name, calories and initial product info come from the menu's matching deal variation inside
     * the favourite's own variation. Modifiers are resolved from the top-level entry with the deal
     * variation's id. Returns null when no deal variation matches.
     */
    private fun buildDealVariation(
        dealVariation: ReorderDealVariation,
        domainItems: Map<String, MapperDomainItem>,
        reorderVariationId: String,
    ) = domainItems.requireDomainItem(reorderVariationId)
        .variation
        .dealGroups
        .flatMap { it.variations }
        .filter { it.id == dealVariation.id }
        .map { dealVariationItem ->
            DisplayFavouriteDealVariation(
                name = dealVariationItem.name,
                caloriesAndServings = buildCaloriesAndServings(
                    calories = dealVariationItem.nutritionalInfo.energyContent,
                    servings = dealVariationItem.numberOfServings.servings
                ),
                modifiers = buildModifierGroups(
                    modifierGroups = dealVariation.modifierGroups,
                    mappedDomainModifiers = domainItems
                        .mapModifiersForVariation(dealVariation.id)
                ),
                initialProductInformation = dealVariationItem.initialProductInformation
            )
        }.firstOrNull()

    private fun buildDealGroupVariations(
        dealGroup: ReorderDealGroup,
        domainItems: Map<String, MapperDomainItem>,
        reorderVariationId: String
    ): List<DisplayFavouriteDealVariation> =
        dealGroup.variations.mapNotNull { dealVariation ->
            buildDealVariation(
                dealVariation = dealVariation,
                domainItems = domainItems,
                reorderVariationId = reorderVariationId
            )
        }

    private fun buildModifierGroups(
        modifierGroups: List<ReorderModifierGroup>,
        mappedDomainModifiers: Map<ModifierKey, MapperDomainModifier>
    ): List<DisplayFavouriteModifier> =
        modifierGroups.map { modifierGroup ->
            val groupId = modifierGroup.id
            modifierGroup.modifiers.map { modifier ->
                val domainModifier = mappedDomainModifiers.requireDomainModifier(
                    ModifierKey(id = modifier.id, groupId = groupId)
                )
                val calorieCountAndServings = buildCaloriesAndServings(
                    calories = domainModifier.calories, servings = domainModifier.servings
                )
                DisplayFavouriteModifier(
                    name = domainModifier.name,
                    caloriesAndServings = calorieCountAndServings,
                    initialProductInformation = domainModifier.initialProductInformation
                )
            }
        }.flatten()

    /**
     * Unlike the item-level fields, this summary always carries calories and servings, even for
     * items with several variations.
     */
    private fun buildVariationSummary(variation: DomainItemVariation) =
        DisplayFavouriteVariation(
            name = variation.name,
            caloriesAndServings = buildCaloriesAndServings(
                variation.nutritionalInfo.energyContent, variation.numberOfServings.servings
            ),
            initialProductInformation = variation.initialProductInformation
        )

    private fun buildFavouriteItem(
        item: MapperDomainItem,
        favourite: ReorderVariation,
        menuOverride: MenuOverride,
        mappedDomainItems: Map<String, MapperDomainItem>
    ): DisplayFavouriteItem {
        // Built once and shared by price calculation and modifier display, so both resolve
        // modifiers against the same variation.
        val mappedDomainModifiers = item.variation.buildModifierMap()

        return DisplayFavouriteItem(
            id = favourite.id,
            stableId = favourite.id.hashCode().toLong(),
            name = item.name,
            caloriesAndServings = caloriesAndServingsFor(
                variation = item.variation, isSingleTopLevelVariation = item.isSingleTopLevelVariation
            ),
            price = calculatePrice(
                favourite = favourite,
                variationPrice = item.variation.basePrice,
                mappedDomainModifiers = mappedDomainModifiers,
                mappedDomainItems = mappedDomainItems
            ),
            quantity = favourite.attributes.quantity,
            isOffline = isFavouriteUnavailable(favourite, menuOverride),
            isComplex = item.isComplex,
            isSelected = !isFavouriteUnavailable(favourite, menuOverride),
            variation = buildVariationSummary(item.variation),
            modifiers = buildModifierGroups(
                modifierGroups = favourite.attributes.modifierGroups,
                mappedDomainModifiers = mappedDomainModifiers
            ),
            dealVariations = buildDealVariations(
                reorderVariation = favourite,
                domainItems = mappedDomainItems
            ),
            dealGroups = favourite.attributes.dealGroups,
            modifierGroups = favourite.attributes.modifierGroups,
            initialProductInformation = initialProductInfoFor(
                variation = item.variation,
                isSingleTopLevelVariation = item.isSingleTopLevelVariation
            )
        )
    }

    /**
     * Each variation becomes its own entry carrying the parent's name, price and complexity. For
     * an item with variations A and B, both entries get isSingleTopLevelVariation = false; an item
     * with only A gets true.
     */
    private fun buildDomainItemsMap(domainItems: List<DomainItem>) = domainItems.flatMap { domainItem ->
        val itemName = domainItem.name
        val itemPrice = domainItem.price
        val isComplex = domainItem.isComplex
        val singleTopLevelVariation = domainItem.variations.size == 1

        domainItem.variations.map { variation ->
            MapperDomainItem(
                id = variation.id,
                name = itemName,
                price = itemPrice,
                isComplex = isComplex,
                variation = variation,
                isSingleTopLevelVariation = singleTopLevelVariation
            )
        }
    }.associateBy { it.id }

    /**
     * Keyed by (id, group id); if a pair repeats, associateBy keeps the last modifier.
     */
    private fun DomainItemVariation.buildModifierMap() =
        modifierGroups.flatMap { modifierGroup ->
            val modifierGroupId = modifierGroup.id
            modifierGroup.modifiers.map { modifier ->
                MapperDomainModifier(
                    id = modifier.id,
                    groupId = modifierGroupId,
                    name = modifier.name,
                    price = modifier.additionalPrice,
                    calories = modifier.nutritionalInfo.energyContent,
                    servings = modifier.numberOfServings.servings,
                    initialProductInformation = modifier.initialProductInformation
                )
            }
        }.associateBy { ModifierKey(id = it.id, groupId = it.groupId) }

    private fun isFavouriteUnavailable(
        favourite: ReorderVariation,
        menuOverride: MenuOverride
    ) = menuOverride.run {
        // Short-circuits on the first match. Offline checks compare ids only, ignoring modifier
        // group ids.
        isOfflineVariation(favourite.id, offlineVariationIds)
                || favourite.attributes.modifierGroups.hasOfflineModifierInGroups(offlineModifierIds)
                || favourite.attributes.dealGroups.hasOfflineModifierInDealGroups(offlineModifierIds)
    }

    private fun calculatePrice(
        favourite: ReorderVariation,
        variationPrice: Double,
        mappedDomainModifiers: Map<ModifierKey, MapperDomainModifier>,
        mappedDomainItems: Map<String, MapperDomainItem>
    ): Double {
        val totalModifiersPrice = calculateModifiersPrice(
            modifierGroups = favourite.attributes.modifierGroups,
            mappedDomainModifiers = mappedDomainModifiers
        )
        val totalGroupsPrice = calculateGroupsPrice(
            reorderVariation = favourite,
            domainItems = mappedDomainItems
        )
        // Base variation price plus the modifier and deal totals, with no rounding. For example,
        // 5.00 + 1.00 + 2.00 = 8.00, and quantity 2 gives 16.00.
        val price = variationPrice + totalModifiersPrice + totalGroupsPrice
        return price * favourite.attributes.quantity
    }

    /**
     * Calculates the total price of all deal groups of the reorder variation.
     */
    private fun calculateGroupsPrice(
        reorderVariation: ReorderVariation,
        domainItems: Map<String, MapperDomainItem>
    ): Double {
        // Sums every deal variation across all deal groups; no deal groups yields 0.0.
        return reorderVariation.attributes.dealGroups.sumOf { dealGroup ->
            calculateDealGroupPrice(dealGroup, reorderVariation.id, domainItems)
        }
    }

    private fun calculateDealVariationPrice(
        dealVariation: ReorderDealVariation,
        reorderVariationId: String,
        domainItems: Map<String, MapperDomainItem>
    ): Double {
        // The addition price is searched among the favourite's own variation's deal groups,
        // falling back to 0.0 when none matches.
        val additionPrice = domainItems.requireDomainItem(reorderVariationId)
            .variation.dealGroups
            .flatMap { it.variations }
            .filter { it.id == dealVariation.id }
            .map { it.additionPrice }.firstOrNull() ?: 0.0

        // Unlike the addition price, this lookup throws when the deal variation id has no
        // top-level entry.
        val map = domainItems.mapModifiersForVariation(dealVariation.id)

        val quantity = dealVariation.quantity
        // Only the addition price scales with the deal quantity. For example, 1.50 × 2 + 0.50 of
        // modifiers = 3.50; the modifier total is not multiplied.
        return additionPrice * quantity + calculateModifiersPrice(dealVariation.modifierGroups, map)
    }

    private fun calculateDealGroupPrice(
        dealGroup: ReorderDealGroup,
        reorderVariationId: String,
        domainItems: Map<String, MapperDomainItem>
    ): Double =
        dealGroup.variations.sumOf { dealVariation ->
            calculateDealVariationPrice(
                dealVariation = dealVariation,
                reorderVariationId = reorderVariationId,
                domainItems = domainItems
            )
        }

    private fun calculateModifiersPrice(
        modifierGroups: List<ReorderModifierGroup>,
        mappedDomainModifiers: Map<ModifierKey, MapperDomainModifier>
    ): Double {
        return modifierGroups.map { modifierGroup ->
            val groupId = modifierGroup.id
            modifierGroup.modifiers.map { modifier ->
                val domainModifier = mappedDomainModifiers.requireDomainModifier(
                    ModifierKey(id = modifier.id, groupId = groupId)
                )
                // Each modifier's unit price times its own quantity, for example 0.75 × 2 = 1.50;
                // the results across all groups are summed.
                domainModifier.price * modifier.quantity
            }
        }.flatten().sum()
    }

    /** Identifies a modifier within its modifier group */
    private data class ModifierKey(val id: String, val groupId: String)

    /**
     * One entry per menu variation, flattened from its parent item by buildDomainItemsMap.
     */
    private data class MapperDomainItem(
        val id: String,
        val name: String,
        val price: Double,
        val isComplex: Boolean,
        val variation: DomainItemVariation,
        val isSingleTopLevelVariation: Boolean
    )

    /**
     * A menu modifier flattened with its group id so that ModifierKey can be rebuilt from it.
     */
    private data class MapperDomainModifier(
        val id: String,
        val groupId: String,
        val name: String,
        val price: Double,
        val calories: String,
        val servings: String,
        val initialProductInformation: InitialProductInformation?
    )

    /** Offline favourites appear after online */
    class ResultOrderComparator : Comparator<DisplayFavouriteItem> {
        override fun compare(o1: DisplayFavouriteItem, o2: DisplayFavouriteItem): Int {
            // compareValues orders false before true, so online items come first.
            return compareValues(o1.isOffline, o2.isOffline)
        }
    }

    /** Order the favourites by their rank attribute */
    class FavouriteOrderComparator : Comparator<ReorderVariation> {
        override fun compare(o1: ReorderVariation, o2: ReorderVariation): Int {
            // Ascending rank, so lower ranks appear earlier.
            return compareValues(o1.attributes.rank, o2.attributes.rank)
        }
    }

}
