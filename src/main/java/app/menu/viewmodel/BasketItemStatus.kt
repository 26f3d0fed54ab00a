/*
 * Marks a deal variation as complete only when it allows exactly one choice and that one choice is
 * taken.
 */
package app.menu.viewmodel

import app.basket.MenuListItem

internal val MenuListItem.DealVariation.singleVariationComplete: Boolean
    get() = isSingleChoiceComplete(this)

private fun isSingleChoiceComplete(variation: MenuListItem.DealVariation): Boolean =
    variation.quantity == variation.maxChoices && variation.maxChoices == 1
