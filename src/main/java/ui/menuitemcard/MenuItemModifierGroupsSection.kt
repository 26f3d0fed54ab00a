/*
 * Shows the heading and the modifier list for the item's current modifier group, passing the
 * change and apply callbacks on to ModifierList.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

@Composable
fun MenuItemModifierGroupsSection(
    editableItem: EditableMenuItem,
    onModifierChanged:
        (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    onApplyModifierGroup:
        (EditableMenuItemModifierGroup) -> Unit
) {

    // With no current modifier group index, the composable returns early and draws nothing; a
    // non-null index must lie within modifierGroups.
    val modGroup =
        editableItem.currentModifierGroupIndex
            ?.let { editableItem.modifierGroups[it] }
            ?: return

    ModifierGroupHeading(
        modGroup = modGroup,
        modifier = Modifier.padding(horizontal = 16.dp))

    ModifierList(
        modGroup,
        onModifierChanged,
        onApplyModifierGroup
    )
}
