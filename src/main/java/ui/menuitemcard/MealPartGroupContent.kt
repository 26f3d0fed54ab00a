package ui.menuitemcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import lanrira.findSelectedChoice

/**
 * A meal part with one choice: that choice's modifier group at [modifierGroupIndex], under the
 * meal part's heading; nothing when the choice has no such group.
 */
@Composable
internal fun MealPartGroupWithASingleItem(
    modifierGroupIndex: Int,
    mealPartGroup: EditableMealPartGroup,
    onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    onApplyModifierGroup: (EditableMenuItemModifierGroup) -> Unit,
) {
    val modGroup = mealPartGroup.choices.single().modifierGroups.getOrNull(modifierGroupIndex) ?: return
    MealPartGroupHeading(mealPartGroup, Modifier.padding(horizontal = 16.dp))
    ModifierGroupHeading(modGroup, Modifier.padding(horizontal = 16.dp))
    ModifierList(modGroup, onModifierChanged, onApplyModifierGroup)
}

/**
 * A meal part with several choices: once a choice is picked and the item is on one of its modifier
 * groups, that group's modifiers; otherwise the choices to pick from and the button that confirms
 * the picked one.
 */
@Composable
internal fun MealPartGroupWithItems(
    editableItem: EditableMenuItem,
    mealPartGroup: EditableMealPartGroup,
    onLanriRaChanged: (EditableMealPartGroup, EditableLanriRa) -> Unit,
    onLanriRaSelected: (EditableMealPartGroup, EditableLanriRa?) -> Unit,
    onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    onApplyModifierGroup: (EditableMenuItemModifierGroup) -> Unit,
) {
    val selected = mealPartGroup.findSelectedChoice()
    val modGroup = editableItem.currentModifierGroupIndex?.let { selected?.modifierGroups?.getOrNull(it) }
    if (modGroup != null) {
        ModifierGroupHeading(modGroup, Modifier.padding(horizontal = 16.dp))
        ModifierList(modGroup, onModifierChanged, onApplyModifierGroup)
    } else {
        MealPartGroupHeading(mealPartGroup, Modifier.padding(horizontal = 16.dp))
        mealPartGroup.choices.forEach { choice ->
            LanriRaRow(mealPartGroup, choice, choice == selected, onLanriRaChanged)
        }
        SelectLanriRaButton { onLanriRaSelected(mealPartGroup, selected) }
    }
}
