/*
 * Extension properties classify a modifier header purely by its minChoices and maxChoices bounds.
 * They overlap, so callers must test them in a fixed order: minChoices 0 with maxChoices 1
 * satisfies both hasSingleOptionalChoice and hasNoSelections.
 */
package app.menu.itemselector

import app.basket.MenuListItem

val MenuListItem.ModifierHeader.hasSelections: Boolean
    get() = minChoices > 0

val MenuListItem.ModifierHeader.hasSingleOptionalChoice: Boolean
    get() = maxChoices == 1 && minChoices == 0

val MenuListItem.ModifierHeader.hasNoSelections: Boolean
    get() = minChoices == 0

val MenuListItem.ModifierHeader.hasSingleSelection: Boolean
    get() = minChoices == 1

val MenuListItem.ModifierHeader.hasMultipleRequiredSelections: Boolean
    get() = minChoices > 1 && maxChoices > 1

val MenuListItem.ModifierHeader.isOptionalMultipleSelection: Boolean
    get() = minChoices == 0 && maxChoices > 1
