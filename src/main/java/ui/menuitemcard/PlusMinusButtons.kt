/*
 * Draws the quantity stepper for a numeric modifier option. The plus button is always shown, and
 * the minus button and current count appear only while the quantity is above 0. Each button
 * changes the modifier's quantity.value by one and then calls onModifierChanged.
 */
package ui.menuitemcard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup

@Composable
fun PlusMinusButtons(
        modGroup: EditableMenuItemModifierGroup,
        item: EditableMenuItemModifier,
        onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit
) {
    // animateContentSize animates the width change when the minus button and count appear or
    // vanish as the quantity crosses 0.
    Row(
        modifier = Modifier.animateContentSize(),
    ) {

        // Modifier count and minus button should only appear if quantity > 0
        if (item.quantity.value > 0) {

            MinusButton {
                // The minus button shows only when the quantity is above 0, so a tap here starts
                // from at least 1. For example, 1 drops to 0, which hides the minus button and
                // count.
                item.quantity.value -= 1
                onModifierChanged(modGroup, item)
            }

            Spacer(modifier = Modifier.width(2.dp))

            QuantityIndicator(item)

            Spacer(modifier = Modifier.width(2.dp))
        }

        PlusButton {
            // Add an item and notify the parent
            item.quantity.value += 1
            onModifierChanged(modGroup, item)
        }
    }
}
