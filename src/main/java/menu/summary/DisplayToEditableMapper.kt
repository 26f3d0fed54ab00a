/*
 * Converts the read-only display model of a menu item into the editable model by walking the tree:
 * item to its modifier groups and meal-part groups, each meal-part group to its choices, and each
 * choice back into modifier groups. Lists keep their order and every field is copied as is,
 * including the current group indexes and the selected choice name. The one exception is each
 * modifier's quantity, which becomes a Compose mutable state so editing screens can change it in
 * place.
 */
package menu.summary

import androidx.compose.runtime.mutableStateOf
import com.privomex.assistant.model.display.DisplayLanriRa
import com.privomex.assistant.model.display.DisplayMealPartGroup
import com.privomex.assistant.model.display.DisplayMenuItem
import com.privomex.assistant.model.display.DisplayMenuItemModifier
import com.privomex.assistant.model.display.DisplayMenuItemModifierGroup
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

/**
 * Copies a display item into its editable form field by field.
 */
fun DisplayMenuItem.toEditableItem(): EditableMenuItem = EditableMenuItem(
    id = id,
    name = name,
    isOnline = isOnline,
    variation = variation,
    quantity = quantity,
    price = price,
    category = category,
    type = type,
    modifierGroups = modifierGroups.map { it.toEditableModifierGroup() },
    mealPartGroups = mealPartGroups.map { it.toEditableGroup() },
    imagePath = imagePath,
    currentMealPartGroupIndex = currentMealPartGroupIndex,
    currentModifierGroupIndex = currentModifierGroupIndex
)

private fun DisplayMenuItemModifierGroup.toEditableModifierGroup() = EditableMenuItemModifierGroup(
    id = id,
    name = name,
    isOnline = isOnline,
    type = type,
    minChoices = minChoices,
    maxChoices = maxChoices,
    modifiers = modifiers.map { it.toEditableModifier() }
)

/**
 * Each modifier gets its own new MutableState seeded with the display quantity. Edits through
 * quantity.value therefore change only the editable copy, and Compose readers of that value are
 * notified.
 */
private fun DisplayMenuItemModifier.toEditableModifier() = EditableMenuItemModifier(
    id = id,
    name = name,
    isOnline = isOnline,
    minChoices = minChoices,
    maxChoices = maxChoices,
    additionPrice = additionPrice,
    quantity = mutableStateOf(quantity)
)

/**
 * selectedChoiceName is carried over, so editing starts from the current choice.
 */
private fun DisplayMealPartGroup.toEditableGroup() = EditableMealPartGroup(
    id = id,
    name = name,
    numberOfChoices = numberOfChoices,
    choices = choices.map { it.toEditableChoice() },
    selectedChoiceName = selectedChoiceName
)

/**
 * Choice-level modifier groups go through the same group mapper as item-level ones, so their
 * modifiers also get mutable quantities.
 */
private fun DisplayLanriRa.toEditableChoice() = EditableLanriRa(
    id = id,
    name = name,
    isOnline = isOnline,
    modifierGroups = modifierGroups.map { it.toEditableModifierGroup() },
    additionPrice = additionPrice
)
