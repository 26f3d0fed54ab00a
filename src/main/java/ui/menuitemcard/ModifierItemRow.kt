/*
 * Draws one tappable row for a modifier option: its name with any extra price, and the matching
 * selection control beside it. Tapping anywhere on the row applies the same quantity change the
 * control would make, chosen by the group's type. It then reports the group and item through
 * onModifierChanged so the caller can react. Quantities live in each modifier's quantity.value,
 * and both the row and ModifierOptionControl write to it directly, so the two always read the same
 * state.
 */
package ui.menuitemcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import com.privomex.assistant.model.display.DisplayMenuItemModifierGroup
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import util.currency.CurrencyFormatter
import java.util.Locale

@Composable
fun ModifierItemRow(
    modGroup: EditableMenuItemModifierGroup,
    item: EditableMenuItemModifier,
    onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    modifier: Modifier = Modifier
) {

        Row(
            modifier = modifier
                    .heightIn(min = 56.dp)
                    .clickable {
                        // Offline options ignore taps entirely, so their quantity does not change
                        // and onModifierChanged does not fire.
                        if (!item.isOnline) return@clickable

                        when (modGroup.type) {
                            DisplayMenuItemModifierGroup.Type.Checkbox -> {
                                // With maxChoices of 1 the checkbox group acts as single-select:
                                // every other option is reset to 0 before this one toggles, so at
                                // most one stays checked.
                                if (modGroup.maxChoices == 1) {
                                    modGroup.modifiers.forEach {
                                        if (it != item) it.quantity.value = 0
                                    }
                                }
                                // Toggles the quantity: 0 becomes 1, and any other value, such as
                                // 1 or 3, becomes 0.
                                item.quantity.value =
                                        if (item.quantity.value == 0) 1
                                        else 0
                            }
                            DisplayMenuItemModifierGroup.Type.Radio -> {
                                // Clears the whole group, including this item, and then sets this
                                // item to 1, so tapping a radio that is already selected keeps it
                                // selected.
                                modGroup.modifiers.forEach { it.quantity.value = 0 }
                                item.quantity.value = 1
                            }
                            DisplayMenuItemModifierGroup.Type.Numeric -> {
                                // Each tap adds one; the quantity goes down only through the minus
                                // button in PlusMinusButtons.
                                item.quantity.value += 1
                            }
                            else -> {}
                        }
                        // Runs after every online tap, even for types that reach the empty else
                        // branch, so the caller is notified even when no quantity changed.
                        onModifierChanged(modGroup, item)
                    },

            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Display modifier name and additional price (if any)
            val displayName = if (item.additionPrice > 0) {
                "${item.name} +${with(CurrencyFormatter) { item.additionPrice.format(Locale.UK) }}"
            } else {
                item.name
            }
            // A weight of 1 gives the name all the width left over by the spacer and the control,
            // and the text dims for offline options.
            Text(
                text = displayName,
                modifier = Modifier.weight(1f),
                color = if (item.isOnline) JetTheme.colors.textPrimary else JetTheme.colors.textDisabled,
                style = JetTheme.typography.body
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The control applies the same quantity rules to its own clicks, so tapping the row or
            // the control gives the same result.
            ModifierOptionControl(modGroup, item, onModifierChanged)
}
    }
