/*
 * Converts the menu items of one menu group into domain items with their variations, modifier
 * groups and deal groups. mapMenuItems first builds two lookups that every later step shares. One
 * holds the variations present in the menu group, indexed by id across all items. The other holds
 * modifier set data indexed by id. Each item with at least one variation in the group is then
 * mapped, and its price and variation list count only indexed variations. A missing modifier
 * group, missing modifier set or unusable deal group raises IllegalArgumentException, which drops
 * just that item and logs the message.
 */
package app.menu.mapper

import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.basket2.DomainItemDealGroup
import app.basket2.DomainItemDealVariation
import app.basket2.DomainItemModifier
import app.basket2.DomainItemModifierGroup
import app.basket2.DomainItemVariation
import app.basket2.NumberOfServings
import app.basket2.NutritionalInfo
import app.menu.DealItemVariation
import app.menu.Item
import app.menu.ItemDetails
import app.menu.Items as MenuItems
import app.menu.ModifierSet
import app.menu.ModifierSetData
import app.menu.NutritionalInfoData
import app.menu.ServingsData
import app.menu.VariationFlag
import app.menu.display.CategoryFinder
import app.menu.telemetry.MenuLogger
import com.renvalio.menu.network.model.InitialProductInformation
import javax.inject.Inject

/**
 * Maps an entity item, its modifier groups and deal groups, to a [DomainItem]
 */
class MenuItemMapper @Inject constructor(
        private val menuLogger: MenuLogger,
        private val resolveCategory: CategoryFinder) {

    // Helpers
    private data class MapperVariation(val id: String,
                                       val itemName: String,
                                       val itemDescription: String,
                                       val variationName: String,
                                       val nutritionalInfo: NutritionalInfoData?,
                                       val numberOfServings: ServingsData?,
                                       val initialProductInformation: InitialProductInformation?)

    /**
     * If a variation exists on the menu for the provided menu group id
     * is considered a valid variation to be shown
     */
    private fun indexVariations(items: List<Item>, menuGroupId: String): Map<String, MapperVariation> {
        /**
         * Each entry copies its parent item's name and description so a deal choice can later be
         * labelled from the lookup alone; a duplicate variation id keeps the last entry seen.
         */
        return items
                .flatMap { item ->
                    val itemName = item.name
                    val itemDescription = item.description
                    // This menu-group filter is what every later "is it in the lookup" check
                    // depends on.
                    item.variations.filter { it.menuGroupIds.contains(menuGroupId) }.map {
                        MapperVariation(
                                it.id,
                                itemName,
                                itemDescription,
                                it.name,
                                it.nutritionalInfo,
                                it.numberOfServings,
                                it.initialProductInformation)
                    }
                }
                .associateBy { it.id }
    }

    /**
     * Keys each set by its own id but stores its modifier data; duplicate ids keep the last set.
     */
    private fun indexModifierSets(modifierSets: List<ModifierSet>): Map<String, ModifierSetData> =
        modifierSets
                .associate { it.id to it.modifier }

    /**
     * Throwing here instead of returning null makes mapMenuItems skip the whole item.
     */
    private fun findModifierGroup(modifierGroupId: String, itemDetails: ItemDetails) =
        itemDetails.modifierGroups
                .firstOrNull { it.id == modifierGroupId }
                ?: throw IllegalArgumentException("Modifier group not found $modifierGroupId")

    /**
     * Only variations in the menu-group lookup are priced. Example: base prices 4.5 and 6.0 in the
     * group and 3.0 outside it give 4.5. With none in the lookup the result is 0.0, which items
     * that pass the filter in mapMenuItems never reach.
     */
    private fun findLowestPrice(item: Item, mapperVariations: Map<String, MapperVariation>): Double =
            item.variations
                    .filter { mapperVariations[it.id] != null }
                    .minByOrNull { it.basePrice }
                    ?.basePrice
                    ?: 0.0

    /**
     * Combines the item's own fields with derived price, options flag, variations and category;
     * any IllegalArgumentException from the nested variation mapping propagates to mapMenuItems.
     */
    private fun mapItem(
            item: Item,
            itemDetails: ItemDetails,
            mapperVariations: Map<String, MapperVariation>,
            mapperModifierSets: Map<String, ModifierSetData>,
            domainCategories: List<Category>): DomainItem {
        return DomainItem(
                id = item.id,
                type = item.type,
                name = item.name,
                description = item.description,
                price = findLowestPrice(item, mapperVariations),
                labels = item.labels,
                isComplex = hasOptions(item),
                variations = mapVariations(item, itemDetails, mapperVariations, mapperModifierSets),
                images = item.imageSources,
                energyContent = item.energyContent.value,
                numberOfServings = item.numberOfServings.value,
                hasVariablePrice = item.isHasVariablePrice,
                hasVariableEnergyContent = item.isHasVariableEnergyContent,
                hasVariableServings = item.isHasVariableServings,
                energyUnits = item.energyUnits,
                initialProductInformation = item.initialProductInformation,
                category = resolveCategory.findCategoryByItemId(domainCategories, item.id))
    }

    /**
     * Joins item and variation names with a space, so "Burger" and "Large" give "Burger Large"; an
     * unknown id gives an empty string.
     */
    private fun getDisplayName(id: String, mapperVariations: Map<String, MapperVariation>) =
            mapperVariations[id]?.run {
                "$itemName $variationName"
            }.orEmpty()

    private fun getItemDescription(id: String, mapperVariations: Map<String, MapperVariation>) =
            mapperVariations[id]?.itemDescription.orEmpty()

    private fun mapDealVariations(dealVariations: List<DealItemVariation>,
                                  mapperVariations: Map<String, MapperVariation>) =
            dealVariations
                    .filter {
                        // Deal choices whose variation is not in the menu-group lookup are
                        // removed, so the second lookup below always finds an entry and its safe
                        // calls never yield null.
                        val dealVariation = mapperVariations[it.dealItemVariationId]
                        dealVariation != null
                    }
                    .map {
                        val dealVariation = mapperVariations[it.dealItemVariationId]
                        DomainItemDealVariation(
                                id = it.dealItemVariationId,
                                name = getDisplayName(it.dealItemVariationId, mapperVariations),
                                description = getItemDescription(it.dealItemVariationId, mapperVariations),
                                additionPrice = it.additionPrice,
                                minChoices = it.minChoices,
                                maxChoices = it.maxChoices,
                                nutritionalInfo = mapNutritionalInfo(dealVariation?.nutritionalInfo),
                                numberOfServings = mapNumberOfServings(dealVariation?.numberOfServings),
                                initialProductInformation = dealVariation?.initialProductInformation)
                    }

    /**
     * Takes the first deal group with this id that has at least one choice in the menu-group
     * lookup. If none qualifies, the exception removes the whole item in mapMenuItems, not just
     * this deal group.
     */
    private fun mapDealGroup(dealGroupId: String,
                             itemDetails: ItemDetails,
                             mapperVariations: Map<String, MapperVariation>): DomainItemDealGroup {

        // filter invalid variations and corresponding deal groups
        return itemDetails.dealGroups
                .filter { it.dealGroupId == dealGroupId }
                .filter { it.dealItemVariations.asSequence().any { dealVariation ->
                    mapperVariations[dealVariation.dealItemVariationId] != null }
                }
                .map {
                    // Choices are filtered again inside mapDealVariations, so a group can keep
                    // fewer choices than it lists.
                    DomainItemDealGroup(
                            it.dealGroupId,
                            it.name,
                            it.numberOfChoices,
                            mapDealVariations(it.dealItemVariations, mapperVariations))
                }
                .firstOrNull()
                   ?: throw IllegalArgumentException("Deal group incorrectly configured $dealGroupId")

    }

    /**
     * Groups keep the order of the ids, and one bad id aborts mapping of the whole item.
     */
    private fun mapDealGroups(dealGroupIds: List<String>,
                              itemDetails: ItemDetails,
                              mapperVariations: Map<String, MapperVariation>) =
            dealGroupIds.map { mapDealGroup(it, itemDetails, mapperVariations) }

    /**
     * An id missing from the modifier-set lookup throws, which drops the owning item.
     */
    private fun mapModifierSet(modifierSetId: String, mapperModifierSets: Map<String, ModifierSetData>): DomainItemModifier {
        val modifierSet = mapperModifierSets[modifierSetId]

        return if (modifierSet != null) {
            DomainItemModifier(
                    modifierSet.id,
                    modifierSet.name,
                    modifierSet.minChoices,
                    modifierSet.maxChoices,
                    modifierSet.additionalPrice,
                    mapNutritionalInfo(modifierSet.nutritionalInfo),
                    mapNumberOfServings(modifierSet.numberOfServings),
                    modifierSet.initialProductInformation)
        } else throw IllegalArgumentException("Modifier set not found $modifierSetId")
    }

    private fun mapModifiers(modifiers: List<String>,
                             mapperModifierSets: Map<String, ModifierSetData>) =
            modifiers.map { mapModifierSet(it, mapperModifierSets) }

    private fun mapModifierGroup(modifierGroupId: String,
                                 itemDetails: ItemDetails,
                                 mapperModifierSets: Map<String, ModifierSetData>): DomainItemModifierGroup {

        val modifierGroup = findModifierGroup(modifierGroupId, itemDetails)
        val minChoices = modifierGroup.minChoices
        // Raises maxChoices to at least minChoices: min 2 with max 1 becomes min 2 and max 2,
        // while min 0 with max 3 is unchanged.
        val maxChoices = maxOf(modifierGroup.maxChoices, minChoices)

        return DomainItemModifierGroup(
                modifierGroupId,
                modifierGroup.name,
                minChoices,
                maxChoices,
                mapModifiers(modifierGroup.modifiers, mapperModifierSets))
    }

    /**
     * Same all-or-nothing rule as mapDealGroups: one unknown group or set id fails the item.
     */
    private fun mapModifierGroups(modifierGroupIds: List<String>,
                                  itemDetails: ItemDetails,
                                  mapperModifierSets: Map<String, ModifierSetData>) =
            modifierGroupIds.map {
                mapModifierGroup(it, itemDetails, mapperModifierSets)
            }

    /**
     * A null input still yields a wrapper with an empty value, so the domain objects never hold
     * null here.
     */
    private fun mapNumberOfServings(numberOfServings: ServingsData?) =
            if (numberOfServings == null) {
                NumberOfServings("")
            } else {
                NumberOfServings(numberOfServings.value)
            }

    /**
     * Same null handling as mapNumberOfServings, applied to nutritional info.
     */
    private fun mapNutritionalInfo(nutritionalInfo: NutritionalInfoData?) =
            if (nutritionalInfo == null) {
                NutritionalInfo("")
            } else {
                NutritionalInfo(nutritionalInfo.value)
            }

    /**
     * The boolean argument is true only for the VARIATION flag. Modifier groups resolve through
     * the modifier-set lookup and deal groups through the menu-group variation lookup, and both
     * throw on unknown ids.
     */
    private fun mapVariation(variation: app.menu.Variation,
                             itemDetails: ItemDetails,
                             mapperVariations: Map<String, MapperVariation>,
                             mapperModifierSets: Map<String, ModifierSetData>) =
            DomainItemVariation(
                    variation.id,
                    variation.name,
                    variation.basePrice,
                    variation.type == VariationFlag.VARIATION,
                    mapModifierGroups(variation.modifierGroupsIds, itemDetails, mapperModifierSets),
                    mapDealGroups(variation.dealGroupsIds, itemDetails, mapperVariations),
                    mapNutritionalInfo(variation.nutritionalInfo),
                    mapNumberOfServings(variation.numberOfServings),
                    variation.initialProductInformation)

    // only consider base variation (no variation) or two or more
    private fun hasOptions(item: Item) =
            item.variations.size > 1 ||
                    item.variations[0].dealGroupsIds.isNotEmpty() ||
                    item.variations[0].modifierGroupsIds.isNotEmpty()

    private fun mapVariations(item: Item,
                              itemDetails: ItemDetails,
                              mapperVariations: Map<String, MapperVariation>,
                              mapperModifierSets: Map<String, ModifierSetData>): List<DomainItemVariation> {
        // only variations available in the menu group are mapped, same filter as in findLowestPrice()
        return item.variations
                .filter { mapperVariations[it.id] != null }
                .map { mapVariation(it, itemDetails, mapperVariations, mapperModifierSets) }
    }

    /**
     * Validates, filters and maps menu items
     */
    fun mapMenuItems(
            items: MenuItems,
            itemDetails: ItemDetails,
            menuGroupId: String,
            domainCategories: List<Category>): List<DomainItem> {

        // The index spans all items, not only the current one, so a deal choice can resolve to any
        // item's variation that is in the menu group.
        val mapperVariations = indexVariations(items.items, menuGroupId)
        val mapperModifierSets = indexModifierSets(itemDetails.modifierSets)

        // only showing items with at least one variation in the menu group
        return items.items
                .filter {
                    // This filter guarantees a non-empty variation list, which hasOptions relies
                    // on when it reads variations[0]; hasOptions still counts every variation,
                    // including ones outside the group.
                    it.variations.any { variation ->
                        variation.menuGroupIds.contains(menuGroupId)
                    }
                }.mapNotNull {
                    // Only IllegalArgumentException is caught: the failing item is skipped and the
                    // rest are still returned, while other exceptions propagate.
                    try {
                        mapItem(it, itemDetails, mapperVariations, mapperModifierSets, domainCategories)
                    } catch (e: IllegalArgumentException) {
                        // A null message is not logged, but the item is still dropped.
                        e.message?.run { menuLogger.logMessage(this) }
                        null
                    }
                }
    }
}
