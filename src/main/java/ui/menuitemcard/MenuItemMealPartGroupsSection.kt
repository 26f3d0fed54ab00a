/*
 * Picks how to draw the meal part group that the item currently points at. A group with exactly
 * one choice goes to MealPartGroupWithASingleItem, which gets only the modifier callbacks. Any
 * other count goes to MealPartGroupWithItems, which gets the whole item and all four callbacks.
 * Every callback is passed straight through, so the caller applies the actual changes.
 */
package ui.menuitemcard

import androidx.compose.runtime.Composable
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

@Composable
fun MenuItemMealPartGroupsSection(
    editableItem: EditableMenuItem,
    onModifierChanged:
        (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    onLanriRaChanged:
        (EditableMealPartGroup, EditableLanriRa) -> Unit,
    onLanriRaSelected:
        (EditableMealPartGroup, EditableLanriRa?) -> Unit,
    onApplyModifierGroup:
        (EditableMenuItemModifierGroup) -> Unit
) {

    // currentMealPartGroupIndex must be a valid index into mealPartGroups, or this lookup throws.
    val mealPartGroup =
        editableItem.mealPartGroups[editableItem.currentMealPartGroupIndex]

    when (mealPartGroup.choices.size == 1) {

        true -> {
            // A null currentModifierGroupIndex falls back to the first modifier group, index 0.
            MealPartGroupWithASingleItem(
                modifierGroupIndex =
                    editableItem.currentModifierGroupIndex ?: 0,
                mealPartGroup = mealPartGroup,
                onModifierChanged = onModifierChanged,
                onApplyModifierGroup = onApplyModifierGroup
            )
        }

        false -> {
            MealPartGroupWithItems(
                editableItem = editableItem,
                mealPartGroup = mealPartGroup,
                onLanriRaChanged =
                    onLanriRaChanged,
                onLanriRaSelected =
                    onLanriRaSelected,
                onModifierChanged =
                    onModifierChanged,
                onApplyModifierGroup =
                    onApplyModifierGroup
            )
        }
    }
}
