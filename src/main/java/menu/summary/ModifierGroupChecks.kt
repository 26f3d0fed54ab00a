/*
 * Reports whether any modifier in the group has a quantity above zero; an empty group gives false.
 */
package menu.summary

import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

fun EditableMenuItemModifierGroup.hasSelectedModifiers(): Boolean =
    modifiers.any { it.quantity.value > 0 }
