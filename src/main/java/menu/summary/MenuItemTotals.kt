/*
 * Computes a menu item's price total and a short text summary from its base price, its chosen
 * meal-part options and its modifiers. Display items find each group's option with
 * findMatchingChoice, while editable items use findSelectedChoice and read quantities from their
 * state holders. Every modifier adds additionPrice times quantity, and a chosen option also adds
 * its own additionPrice.
 */
package menu.summary

import com.privomex.assistant.model.display.DisplayMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItem
import meal.parts.findMatchingChoice
import lanrira.findSelectedChoice

fun DisplayMenuItem.displayTotalPrice(): Double {
    var total = price
    for (mealPartGroup in mealPartGroups) {
        // A group with no matching choice adds nothing to the total.
        val matched = mealPartGroup.findMatchingChoice()
        if (matched != null) {
            val modifierTotal = matched.modifierGroups.sumOf { group ->
                group.modifiers.sumOf { it.additionPrice * it.quantity }
            }
            // For example, price 5.0 plus a choice costing 1.0 that has one modifier at 0.5 × 2,
            // plus an item modifier at 0.25 × 1, totals 5.0 + 1.0 + 1.0 + 0.25 = 7.25.
            total = total + modifierTotal + matched.additionPrice
        }
    }
    for (mainGroup in modifierGroups) {
        for (modifier in mainGroup.modifiers) {
            total += modifier.additionPrice * modifier.quantity
        }
    }
    return total
}

/**
 * Uses the same arithmetic as displayTotalPrice, so both totals agree for an item that has not
 * been edited yet.
 */
fun EditableMenuItem.editableTotalPrice(): Double {
    var total = price
    for (group in mealPartGroups) {
        val choice = group.findSelectedChoice()
        if (choice != null) {
            total = total + choice.modifierGroups.sumOf { modifierGroup ->
                modifierGroup.modifiers.sumOf { it.additionPrice * it.quantity.value }
            } + choice.additionPrice
        }
    }
    for (mainGroup in modifierGroups) {
        for (modifier in mainGroup.modifiers) {
            total += modifier.additionPrice * modifier.quantity.value
        }
    }
    return total
}

/**
 * Lists each matched choice name followed by that choice's modifiers with a quantity above zero,
 * then the item-level modifiers, joined with " + "; for example, "Fries + 2 x Salt + 1 x Cheese".
 * If nothing matches or is selected, the result is empty.
 */
fun DisplayMenuItem.modifierSummary(): String {
    val parts = mutableListOf<String>()
    mealPartGroups.forEach { group ->
        group.findMatchingChoice()?.let { choice ->
            parts.add(choice.name)
            choice.modifierGroups.forEach { modifierGroup ->
                modifierGroup.modifiers.forEach { modifier ->
                    if (modifier.quantity > 0) {
                        parts.add("${modifier.quantity} x ${modifier.name}")
                    }
                }
            }
        }
    }
    modifierGroups.forEach { group ->
        group.modifiers.forEach { modifier ->
            if (modifier.quantity > 0) {
                parts.add("${modifier.quantity} x ${modifier.name}")
            }
        }
    }
    return parts.joinToString(" + ") { it }.trim()
}
