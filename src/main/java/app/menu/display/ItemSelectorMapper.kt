/*
 * Turns a DisplayItemSelectorItem into the ordered, flat list of MenuListItem rows that an item
 * selector shows. buildItems is the only public entry point. Simple items yield a single header,
 * or the free-item headers. Complex items also get a variation block, then modifier groups with
 * their modifiers, then deal groups with their variations, all taken from the selected variation.
 * Rows that appear once per list get fixed stableIds 1 to 5, and repeated rows hash their ids into
 * a Long; input selection state is only read, never changed.
 */
package app.menu.display

import app.basket.DisplayItemSelectorItem
import app.basket.MenuListItem
import app.basket.fold
import app.basket.hasAvailableFreeItem
import app.basket.isFreeItem
import app.basket.isValidDealGroup
import app.basket.isVariationSelectable
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.network.model.InitialProductInformation
import freeitem.FreeItemOffer
import freeitem.hasSingleFreeItem

/**
 * Stateless apart from the resolver, which is consulted once per complex item to decide whether
 * the trailing MissingItemReminder row is added.
 */
class ItemSelectorMapper(
    private val isQualifiedResolver: DisplayItemQualifiedResolver
) {

    /**
     * Complex items take the full variation, modifier and deal path, while non-complex items only
     * get the header rows built by buildSimpleItems.
     */
    fun buildItems(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ): List<MenuListItem> =
        when (item.isComplex) {
            true -> buildVariationItemsWithOffers(item, displayItemOffers)
            false -> buildSimpleItems(item, displayItemOffers)
        }

    /**
     * True only for a free-item selection whose price is below zero, so a price of exactly 0.0
     * gives false.
     */
    private fun isZeroPricedFree(isFreeItem: Boolean, price: Double) =
        isFreeItem && price < 0.0

    /**
     * The hasMultipleVariations argument is true only for more than one variation, and the
     * stableId 1L is fixed because there is one such header per list.
     */
    private fun createItem(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ) = MenuListItem.Header(
        item.id,
        displayItemOffers,
        item.name,
        item.description,
        item.labels,
        item.price,
        item.priceBeforeDiscount,
        item.hasVariablePrice,
        item.variations.size > 1,
        item.restaurantId,
        item.images,
        item.isComplex,
        item.caloriesAndServings,
        item.initialProductInformation,
        item.offerMessage,
        item.contentReportUrl,
        1L
    )

    /**
     * Builds a generic header with an empty name, price 0.0 and one required choice; the selected
     * count is 1 or 0, depending on whether the passed variation is selected, and a null variation
     * counts as 0.
     */
    private fun createVariationHeaderItem(
        selectedVariation: DisplayItemSelectorVariation?,
        hasVariationError: Boolean,
        isFreeItem: Boolean
    ) = MenuListItem.VariationHeader(
        "",
        0.0,
        1,
        if (selectedVariation?.isSelected == true) 1 else 0,
        selectedVariation?.isSelected ?: false,
        false,
        hasVariationError,
        isFreeItem,
        3L
    )

    /**
     * stableId concatenates the group id with the deal group id, so a null deal id hashes as the
     * text "null"; for example, group "g1" with no deal hashes "g1 null", which keeps the same
     * group under different deals distinct.
     */
    private fun createModifierGroupItem(
        modifierGroup: DisplayItemSelectorModifierGroup,
        optionalSurtitle: String,
        isFreeItem: Boolean,
        caloriesAndServings: DisplayCaloriesAndServings,
        initialProductInfo: InitialProductInformation?,
        dealGroupId: String?
    ) = MenuListItem.ModifierHeader(
        modifierGroup.id,
        optionalSurtitle,
        modifierGroup.name,
        getModifierGroupPrice(modifierGroup.modifiers, isFreeItem),
        modifierGroup.minChoices,
        modifierGroup.maxChoices,
        getModifierGroupTotalSelectedItems(modifierGroup),
        isModifierGroupComplete(modifierGroup),
        modifierGroup.isAutoSelected,
        modifierGroup.hasError,
        caloriesAndServings,
        initialProductInfo,
        stableId = (modifierGroup.id + " " + dealGroupId).hashCode().toLong()
    )

    /**
     * Sums quantity times price over chosen modifiers, skipping negative prices for free items.
     * For example, with (2, 0.5), (0, 1.0) and (1, -1.0), a free item gives 1.0 and a non-free
     * item gives 0.0.
     */
    private fun getModifierGroupPrice(modifiers: List<DisplayItemSelectorModifier>, freeItem: Boolean) =
        modifiers.filter { it.quantity > 0 }
            .filterNot {
                isZeroPricedFree(freeItem, it.additionalPrice)
            }
            .sumOf { modifier ->
                modifier.quantity * modifier.additionalPrice
            }

    /**
     * Each modifier row repeats its group's flags, so rows can be drawn without looking up the
     * header.
     */
    private fun buildModifierItems(
        group: DisplayItemSelectorModifierGroup,
        entries: List<DisplayItemSelectorModifier>,
        isFreeItem: Boolean,
        deal: String?
    ) = buildList {
        // The group error flag is set only on the last modifier, so one error row shows beneath
        // the group.
        entries.forEachIndexed { index, modifier ->
            add(
                MenuListItem.Modifier(
                    modifier.id,
                    group.id,
                    deal,
                    modifier.name,
                    getModifierPrice(modifier, isFreeItem),
                    modifier.minChoices,
                    modifier.maxChoices,
                    modifier.quantity,
                    isOptionalGroup(group),
                    group.isAutoSelected,
                    isRequiredGroup(group),
                    modifier.isOffline,
                    isVariationComplete(group),
                    isSingleChoiceGroup(group),
                    index == entries.lastIndex && group.hasError,
                    modifier.caloriesAndServings,
                    modifier.initialProductInformation,
                    stableId = ("${modifier.id} ${modifier.groupId} " + deal)
                        .hashCode()
                        .toLong()
                )
            )
        }
    }

    /**
     * Shows 0.0 in place of a negative price when the selection is a free item; any other price
     * passes through unchanged.
     */
    private fun getModifierPrice(modifier: DisplayItemSelectorModifier, isFreeItem: Boolean): Double =
        if (isZeroPricedFree(isFreeItem, modifier.additionalPrice)) {
            0.0
        } else {
            modifier.additionalPrice
        }

    /**
     * Counts units, not distinct modifiers, so one modifier with quantity 3 adds 3.
     */
    private fun getModifierGroupTotalSelectedItems(modifierGroup: DisplayItemSelectorModifierGroup) =
        modifierGroup.modifiers.sumOf { it.quantity }

    private fun isModifierGroupComplete(modifierGroup: DisplayItemSelectorModifierGroup) =
        getModifierGroupTotalSelectedItems(modifierGroup) >= modifierGroup.minChoices

    /**
     * Unlike isDealGroupFilled, this requires more than one choice, so a group with
     * numberOfChoices 1 and quantity 1 is filled but not complete.
     */
    private fun isDealGroupComplete(dealGroup: DisplayItemSelectorDealGroup) =
        dealGroup.numberOfChoices > 1 &&
            dealGroup.variations.sumOf { it.quantity } == dealGroup.numberOfChoices

    // True once the selected quantity reaches the group's maximum.
    private fun isVariationComplete(group: DisplayItemSelectorModifierGroup) =
        getModifierGroupTotalSelectedItems(group) == group.maxChoices

    /**
     * A group with no minimum counts as optional even if maxChoices is 0.
     */
    private fun isOptionalGroup(group: DisplayItemSelectorModifierGroup) =
        group.minChoices == 0

    private fun isRequiredGroup(group: DisplayItemSelectorModifierGroup) =
        group.maxChoices == 1 && group.minChoices == 1

    private fun isSingleChoiceGroup(group: DisplayItemSelectorModifierGroup) =
        group.maxChoices == 1

    /**
     * Adds a row only when the offer has a single free item, and then uses its first entry;
     * otherwise the list is left as is.
     */
    private fun addFreeItem(
        list: MutableList<MenuListItem>,
        restaurantId: String,
        domainFreeItem: FreeItemOffer
    ) {
        if (domainFreeItem.hasSingleFreeItem()) {
            list.add(createFreeItem(domainFreeItem.freeItems.first(), restaurantId))
        }
    }

    /**
     * The stableId 5L is fixed because at most one such header is added per list.
     */
    private fun createFreeItem(item: FreeItemOffer.FreeItem, restaurantId: String) =
        MenuListItem.SingleFreeItemHeader(
            item.name,
            item.description,
            restaurantId,
            item.images,
            item.caloriesAndServings,
            item.initialProductInformation,
            5L
        )

    /**
     * The stableId 4L is fixed; this header is added whenever fold takes the free-item branch.
     */
    private fun createPlainFreeItem(item: FreeItemOffer) = MenuListItem.FreeItemHeader(
        item.title,
        item.subtitle,
        4L
    )

    /**
     * Deal group headers are also VariationHeader rows, so one modifier header plus one deal group
     * header already gives a count of 2 and passes.
     */
    private fun hasMultipleSelectionItems(displayItemSelector: List<MenuListItem>): Boolean =
        displayItemSelector.count { it.isSelectableItem() } > 1

    private fun MenuListItem.isSelectableItem() =
        this is MenuListItem.VariationHeader || this is MenuListItem.ModifierHeader

    /**
     * The stableId 2L is fixed, as the reminder is added at most once, at the end of the list.
     */
    private fun createSpacerItem() = MenuListItem.MissingItemReminder(
        2L
    )

    /**
     * Returns the first selected variation, or null when none is selected; callers fall back to
     * the first variation.
     */
    private fun findSelectedVariation(variations: List<DisplayItemSelectorVariation>) = variations.find { it.isSelected }

    /**
     * The deal layout needs at least one displayable variation and no available free item on the
     * caller.
     */
    private fun shouldUseDealLayout(item: DisplayItemSelectorItem) = item.variations.any { it.isDisplayable } &&
        !item.itemSelectorCaller.hasAvailableFreeItem()

    /**
     * Emits a ModifierHeader followed by its modifiers for each modifier group of the selected
     * variation; these headers carry empty calories and no product information.
     */
    private fun buildVariationItems(
        variations: List<DisplayItemSelectorVariation>,
        isFreeItem: Boolean,
        dealGroupId: String? = null,
        optionalSurtitle: String = ""
    ) = buildList {
        // An empty variation list throws here, because with nothing to find the fallback index 0
        // does not exist.
        val selectedVariation = findSelectedVariation(variations) ?: variations[0]

        selectedVariation.modifierGroups.forEach { modifierGroup ->
            add(
                createModifierGroupItem(
                    modifierGroup,
                    optionalSurtitle,
                    isFreeItem,
                    DisplayCaloriesAndServings(),
                    null,
                    dealGroupId
                )
            )
            addAll(
                buildModifierItems(
                    modifierGroup,
                    modifierGroup.modifiers,
                    isFreeItem,
                    dealGroupId
                )
            )
        }
    }

    /**
     * Only the last option carries the variation error, and stableId hashes the variation id
     * alone, so variation ids must differ within one list.
     */
    private fun buildVariationOptions(
        variations: List<DisplayItemSelectorVariation>,
        hasVariationError: Boolean,
        isFreeItem: Boolean
    ) = variations.mapIndexed { index, variation ->
        MenuListItem.Variation(
            variation.id,
            variation.name,
            variation.basePrice,
            variation.isSelected,
            variation.isOffline,
            index == variations.lastIndex && hasVariationError,
            variation.caloriesAndServings,
            variation.initialProductInformation,
            isFreeItem,
            variation.offerMessage,
            stableId = variation.id.hashCode().toLong(),
            variation.priceBeforeDiscount
        )
    }

    /**
     * A deal group gets its header and sub-item rows only when at least one of its variations is
     * displayable.
     */
    private fun hasOfferedDealVariation(variations: List<DisplayItemSelectorDealVariation>): Boolean =
        variations.any { it.isDisplayable }

    /**
     * A displayable variation gets empty calories on the modifier header, and any other variation
     * passes its own values.
     */
    private fun getVariationServings(variation: DisplayItemSelectorDealVariation) =
        if (variation.isDisplayable) {
            DisplayCaloriesAndServings()
        } else {
            variation.caloriesAndServings
        }

    /**
     * Same split as getVariationServings: a displayable variation gives null, and any other
     * variation passes its own product information.
     */
    private fun getVariationInformation(variation: DisplayItemSelectorDealVariation) =
        if (variation.isDisplayable) {
            null
        } else {
            variation.initialProductInformation
        }

    /**
     * Reuses VariationHeader for a deal group, with the price being the sum of quantity times
     * additionPrice over its variations.
     */
    private fun createDealGroupItem(dealGroup: DisplayItemSelectorDealGroup, isFreeItem: Boolean) =
        MenuListItem.VariationHeader(
            dealGroup.name,
            calculateDealGroupPrice(dealGroup),
            dealGroup.numberOfChoices,
            dealGroup.quantity,
            isDealGroupFilled(dealGroup),
            dealGroup.isAutoSelected,
            dealGroup.hasError,
            isFreeItem,
            stableId = dealGroup.id.hashCode().toLong()
        )

    private fun calculateDealGroupPrice(dealGroup: DisplayItemSelectorDealGroup) = dealGroup.variations.sumOf { it.quantity * it.additionPrice }
        .also {
            when {
                it > 0.0 -> dealGroup.variations[0].additionPrice
            }
        }

    /**
     * True when the summed quantities equal numberOfChoices exactly, including 0 == 0 for a group
     * with no choices and nothing chosen.
     */
    private fun isDealGroupFilled(dealGroup: DisplayItemSelectorDealGroup) = dealGroup.variations.sumOf { it.quantity } == dealGroup.numberOfChoices

    /**
     * The single-choice flag is numberOfChoices == 1, and stableId joins the variation id and deal
     * group id so that the same variation under two groups stays distinct.
     */
    private fun buildDealVariationSubItems(dealGroup: DisplayItemSelectorDealGroup) = dealGroup.variations.mapIndexed { index, variation ->
        MenuListItem.DealVariation(
            variation.id,
            variation.dealGroupId,
            variation.name,
            variation.description,
            variation.additionPrice,
            variation.minChoices,
            variation.maxChoices,
            variation.quantity,
            dealGroup.isAutoSelected,
            variation.isOffline,
            dealGroup.numberOfChoices == 1,
            isDealGroupComplete(dealGroup),
            index == dealGroup.variations.lastIndex && dealGroup.hasError,
            variation.caloriesAndServings,
            variation.initialProductInformation,
            stableId = (variation.id + " " + variation.dealGroupId).hashCode().toLong()
        )
    }

    private fun buildSimpleItems(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ) = buildList {
        // Exactly one branch runs: either the free-item headers, with the single-item row added
        // only when it applies, or the normal item header.
        item.itemSelectorCaller.fold(
            freeItemAction = {
                add(createPlainFreeItem(it.domainFreeItem))
                addFreeItem(this, item.restaurantId, it.domainFreeItem)
            },
            defaultAction = { add(createItem(item, displayItemOffers)) }
        )
    }

    private fun buildVariationItemsWithOffers(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ) = buildList {
        // The header rows come first, so every later section is appended beneath them.
        item.itemSelectorCaller.fold(
            freeItemAction = {
                add(createPlainFreeItem(it.domainFreeItem))
                addFreeItem(this, item.restaurantId, it.domainFreeItem)
            },
            defaultAction = { add(createItem(item, displayItemOffers)) }
        )
        val variation = findSelectedVariation(item.variations)
        val useDealLayout = shouldUseDealLayout(item)
        val isFreeItemSelection = item.itemSelectorCaller.isFreeItem()
        // In the deal layout a generic header and the variation options come first, and modifier
        // and deal rows follow only if some variation is selectable; without the deal layout those
        // rows are always added.
        if (useDealLayout) {
            add(createVariationHeaderItem(variation, item.hasVariationError, isFreeItemSelection))
            addAll(
                buildVariationOptions(
                    item.variations,
                    item.hasVariationError,
                    isFreeItemSelection
                )
            )
            if (item.variations.any { it.isVariationSelectable() }) {
                addAll(buildVariationItems(item.variations, isFreeItemSelection))
                addAll(buildDealGroupItems(item, isFreeItemSelection))
            }
        } else {
            addAll(buildVariationItems(item.variations, isFreeItemSelection))
            addAll(buildDealGroupItems(item, isFreeItemSelection))
        }

        // Runs last and inspects the list built so far, so the reminder is the final row and
        // appears only for an unqualified item with at least two selectable headers.
        if (!isQualifiedResolver.isQualified(item) && hasMultipleSelectionItems(this)) {
            add(createSpacerItem())
        }
    }

    /**
     * Like buildVariationItems, but the selected deal variation is the first with a positive
     * quantity, and the headers take calories and product information from that variation.
     */
    private fun buildDealVariationItems(
        variations: List<DisplayItemSelectorDealVariation>,
        dealGroupId: String,
        optionalSurtitle: String,
        isFreeItem: Boolean
    ) = buildList {
        // An empty variation list throws here when there is no positive quantity to find.
        val selectedVariation = variations.find { it.quantity > 0 } ?: variations[0]

        selectedVariation.modifierGroups.forEach { modifierGroup ->
            add(
                createModifierGroupItem(
                    modifierGroup,
                    optionalSurtitle,
                    isFreeItem,
                    getVariationServings(selectedVariation),
                    getVariationInformation(selectedVariation),
                    dealGroupId
                )
            )
            addAll(
                buildModifierItems(
                    modifierGroup,
                    modifierGroup.modifiers,
                    isFreeItem,
                    dealGroupId
                )
            )
        }
    }

    /**
     * optionalSurtitle lives across the loop: a valid single-choice group stores the name of its
     * chosen variation, and later groups reuse it as their surtitle, so group order matters.
     */
    private fun buildDealGroupItems(
        item: DisplayItemSelectorItem,
        isFreeItem: Boolean
    ) = buildList {
        var optionalSurtitle = ""
        val selectedVariation = findSelectedVariation(item.variations) ?: item.variations[0]

        // Every group reaches the modifier rows at the end of the loop, including groups with no
        // displayable variation whose headers were skipped.
        selectedVariation.dealGroups.forEach { dealGroup ->
            if (hasOfferedDealVariation(dealGroup.variations)) {
                add(createDealGroupItem(dealGroup, isFreeItem))
                addAll(buildDealVariationSubItems(dealGroup))
                if (dealGroup.isValidDealGroup()) {
                    if (dealGroup.numberOfChoices == 1) {
                        // first throws if no variation in this group has a positive quantity.
                        optionalSurtitle = dealGroup.variations.first { it.quantity > 0 }.name
                    }
                } else {
                    // An invalid deal group ends the whole list here.
                    return@buildList
                }
            }

            // A group with exactly one variation uses that variation's name when it is not blank;
            // for example, a lone variation named "  " falls back to the carried surtitle.
            val groupSurtitle = if (
                dealGroup.variations.size == 1 &&
                dealGroup.variations[0].name.trim().isNotEmpty()
            ) {
                dealGroup.variations[0].name
            } else {
                optionalSurtitle
            }

            addAll(
                buildDealVariationItems(
                    dealGroup.variations,
                    dealGroup.id,
                    groupSurtitle,
                    isFreeItem
                )
            )
        }
    }
}
