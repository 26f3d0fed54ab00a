/*
 * Turns an editable menu item into the lines a customer would say to order it, and turns one
 * modifier group into a short phrase. describeOrder handles item-level modifier groups first, then
 * meal-part groups. A one-choice meal-part group has that choice's modifiers spelled out by
 * appendChoiceLines. A group with several choices names only the selected one.
 * describeModifierGroup picks its wording by the group's type.
 */
package menu.summary

import com.privomex.assistant.model.display.DisplayMenuItemModifierGroup.Type as ModifierType
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import lanrira.findSelectedChoice

fun EditableMenuItem.describeOrder(): String {
    // An item with no groups at all gets a single confirmation sentence.
    if (modifierGroups.isEmpty() && mealPartGroups.isEmpty()) {
        return "Yes, add $name to my order"
    }

    val sb = StringBuilder()

    if (modifierGroups.isNotEmpty()) {
        modifierGroups.forEach { modifierGroup ->
            val selectedModifiers = modifierGroup.modifiers.filter { it.quantity.value > 0 }
            // A group with exactly one modifier is treated as a yes/no switch, so it always
            // produces a line, either "would like" or "would not like".
            if (modifierGroup.modifiers.size == 1) {
                if (selectedModifiers.isNotEmpty()) {
                    sb.append("For my $name I would like ${modifierGroup.name}").appendLine()
                } else {
                    sb.append("For my $name I would not like ${modifierGroup.name}").appendLine()
                }
            } else {
                // Multi-modifier groups write a line only when something is selected. The
                // selections go on the following line, for example "2 x Ketchup and 1 x Mayo".
                if (selectedModifiers.isNotEmpty()) {
                    sb.append("For my $name I would like ").appendLine()
                    sb.append(selectedModifiers.joinToString(" and ") { "${it.quantity.value} x ${it.name}" })
                    sb.appendLine()
                }
            }
        }
        // At this point the builder holds only modifier-group lines, so the closing line is added
        // only if at least one of those lines was written.
        if (sb.isNotEmpty()) {
            sb.append("with no more modifications for my $name").appendLine()
        }
    }

    if (mealPartGroups.isNotEmpty()) {
        mealPartGroups.forEach { mealPartGroup ->
            if (mealPartGroup.choices.size == 1) {
                // The only choice is described by its modifiers without checking whether it is
                // selected.
                appendChoiceLines(mealPartGroup.choices.first(), sb)
            } else {
                // If no choice is selected, the group adds nothing.
                mealPartGroup.findSelectedChoice()?.let { choice ->
                    sb.append("I would like ${choice.name} please").appendLine()
                }
            }
        }
    }

    // Trimming removes the newline left after the last line.
    return sb.toString().trim()
}

/**
 * Uses the same switch-or-list wording as describeOrder, but with "like to"/"like to not". A
 * choice without modifier groups gets a single "no modifications" line.
 */
private fun appendChoiceLines(choice: EditableLanriRa, sb: StringBuilder) {
    if (choice.modifierGroups.isNotEmpty()) {
        choice.modifierGroups.forEach { modifierGroup ->
            val selectedModifiers = modifierGroup.modifiers.filter { it.quantity.value > 0 }
            if (modifierGroup.modifiers.size == 1) {
                if (selectedModifiers.isNotEmpty()) {
                    sb.append("For my ${choice.name} I would like to ${modifierGroup.name}").appendLine()
                } else {
                    sb.append("For my ${choice.name} I would like to not ${modifierGroup.name}").appendLine()
                }
            } else {
                if (selectedModifiers.isNotEmpty()) {
                    sb.append("For my ${choice.name} I would like ").appendLine()
                    sb.append(selectedModifiers.joinToString(" and ") { "${it.quantity.value} x ${it.name}" })
                    sb.appendLine()
                }
            }
        }
    } else {
        sb.append("For my ${choice.name} I would like no modifications").appendLine()
    }
}

fun EditableMenuItemModifierGroup.describeModifierGroup(): String = when (type) {
    ModifierType.Radio -> describeRadioModifier(this)
    ModifierType.Checkbox -> describeCheckboxModifiers(this)
    ModifierType.Numeric -> describeNumericModifiers(this)
}

/**
 * Returns the name of the first modifier with a quantity above zero, or the group name when none
 * is selected.
 */
private fun describeRadioModifier(modifierGroup: EditableMenuItemModifierGroup): String {
    return modifierGroup.modifiers
        .firstOrNull { it.quantity.value > 0 }
        ?.name ?: modifierGroup.name
}

private fun describeCheckboxModifiers(modifierGroup: EditableMenuItemModifierGroup): String {
    val selected = modifierGroup.modifiers
        .filter { it.quantity.value > 0 }
        .map { it.name }

    // Lists the selection as "A, B and C"
    val list = when (selected.size) {
        // Returns early from the function, so an empty selection yields the bare group name
        // without "Just".
        0 -> return modifierGroup.name
        1 -> selected.first()
        2 -> selected.first() + " and " + selected[1]
        else -> selected.dropLast(1).joinToString(", ") + " and " + selected.last()
    }
    // For example, three selected names A, B and C give "Just A, B and C".
    return StringBuilder()
        .append("Just ")
        .append(list)
        .toString()
}

/**
 * Works like describeCheckboxModifiers but includes quantities; for example, 2 Ketchup and 1 Mayo
 * give "Just 2 x Ketchup and 1 x Mayo".
 */
private fun describeNumericModifiers(modifierGroup: EditableMenuItemModifierGroup): String {
    val selected = modifierGroup.modifiers
        .filter { it.quantity.value > 0 }
        .map { "${it.quantity.value} x ${it.name}" }

    // Lists the selection as "A, B and C"
    val list = when (selected.size) {
        0 -> return modifierGroup.name
        1 -> selected.first()
        2 -> selected.first() + " and " + selected[1]
        else -> selected.dropLast(1).joinToString(", ") + " and " + selected.last()
    }
    return StringBuilder()
        .append("Just ")
        .append(list)
        .toString()
}
