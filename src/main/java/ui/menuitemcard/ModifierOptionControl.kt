/*
 * Picks the input widget for one modifier option from its group's type: a checkbox, a radio
 * button, or plus/minus buttons for numeric groups. An offline option shows plain "Unavailable"
 * text instead. Each widget writes the new quantity straight into the modifier's quantity.value
 * and then calls onModifierChanged with the group and item. Other group types draw nothing.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import com.privomex.assistant.model.display.DisplayMenuItemModifierGroup
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

@Composable
fun ModifierOptionControl(
    modGroup: EditableMenuItemModifierGroup,
    item: EditableMenuItemModifier,
    onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit
) {
    // Offline options get only the text label and return early, so no control is drawn that could
    // change their quantity.
    if (!item.isOnline) {
        Text(
            text = "Unavailable",
            color = JetTheme.colors.textDisabled
        )
        return
    }

    when (modGroup.type) {
        DisplayMenuItemModifierGroup.Type.Checkbox -> {
            // Any quantity above 0 counts as checked, so a quantity of 2 also shows a tick.
            val checked = item.quantity.value > 0
            Checkbox(
                checked = checked,
                onCheckedChange = { isChecked ->
                    if (modGroup.maxChoices == 1) {
                        // In a group with maxChoices of 1, checking or unchecking this box first
                        // resets every other option to 0.
                        modGroup.modifiers.forEach { if (it != item) it.quantity.value = 0 }
                    }
                    item.quantity.value = if (isChecked) 1 else 0
                    onModifierChanged(modGroup, item)
                },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = JetTheme.colors.primary,
                    checkmarkColor = JetTheme.colors.onPrimary
                )
            )
        }
        DisplayMenuItemModifierGroup.Type.Radio -> {
            // A click resets every option in the group to 0 and then sets this one to 1, so only
            // this item ends at 1.
            RadioButton(
                selected = item.quantity.value > 0,
                onClick = {
                    modGroup.modifiers.forEach { it.quantity.value = 0 }
                    item.quantity.value = 1
                    onModifierChanged(modGroup, item)
                },
                modifier = Modifier.size(24.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = JetTheme.colors.primary
                )
            )
        }
        DisplayMenuItemModifierGroup.Type.Numeric -> {
            // Numeric groups hand the quantity steps and the change notification to
            // PlusMinusButtons.
            PlusMinusButtons(modGroup, item, onModifierChanged)
        }
        else -> {  }
    }
}
