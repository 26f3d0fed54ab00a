/*
 * Tests a modifier group's minimum-choice rule.
 */
package app.basket

import com.renvalio.menu.model.DisplayItemSelectorModifierGroup

/**
 * Quantities 1 and 1 meet minChoices 2; a zero minimum always passes.
 */
val DisplayItemSelectorModifierGroup.isMinimumSatisfied: Boolean
        get() =
            minChoices == 0 || modifiers.sumOf { it.quantity } >= minChoices
