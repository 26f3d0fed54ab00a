package ui.menuitemcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

@Composable
fun ModifierList(
        modGroup: EditableMenuItemModifierGroup,
        onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
        onApplyModifierGroup: (EditableMenuItemModifierGroup) -> Unit
) {


    // Seeded once from the current quantities; it is refreshed only through the wrapped callback
    // below.
    var count by remember {
        mutableStateOf(modGroup.modifiers.sumBy { it.quantity.value })
    }
    // Overridden onModifierChanged which will 1) call the original onModifierChanged, 2) recompute the
    // state of modifier count.
    val onModifierChanged2: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit = { group, item ->
        onModifierChanged(group, item).also {
            // Sums the whole group, e.g. quantities 2, 0, 1 give 3, so any nonzero pick shows the
            // add button.
            count = modGroup.modifiers.sumBy { it.quantity.value }

        }
    }

    // Modifiers
    modGroup.modifiers.forEach { item ->

        ModifierItemRow(modGroup, item, onModifierChanged2, modifier = Modifier.padding(horizontal = 16.dp))
    }

    // "Add  Modifiers" button which only appears if any have been added.
    if (count > 0) {

        // Both buttons apply the group; they differ only in which one the current count shows.
        AddModifiersButton {
            // Add all the modifiers
            onApplyModifierGroup(modGroup)
        }

    }

    // Don't render a "Skip Modifiers" button if the modifier group is mandatory
    else if (!modGroup.isMandatory) {
        // Shown only when nothing is selected and the group is optional; a mandatory group with
        // count 0 shows neither button.
        SkipModifiersButton {
            onApplyModifierGroup(modGroup)
        }

    }
}
