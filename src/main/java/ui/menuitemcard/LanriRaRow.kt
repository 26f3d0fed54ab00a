/*
 * Draws one selectable option of a meal part group as a 48dp row holding a radio button, a
 * name-and-price label and, for offline items, an Unavailable tag. The selected state comes from
 * the caller and is not worked out here. A tap on either the row or the radio calls
 * onLanriRaChanged with both the group and the item, but only when the item is online. Offline
 * options therefore stay visible but do nothing.
 */
package ui.menuitemcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import util.currency.CurrencyFormatter
import java.util.Locale
import pie.components.AccessibilityLabel
import pie.components.ControlState
import pie.components.PieRadioButton

@Composable
internal fun LanriRaRow(
    mealPartGroup: EditableMealPartGroup,
    item: EditableLanriRa,
    selected: Boolean,
    onLanriRaChanged: (EditableMealPartGroup, EditableLanriRa) -> Unit,
) {
    // A positive price is added after a plus sign, formatted by CurrencyFormatter for the UK
    // locale; a price of 0.0 or below gives just the name, so an item priced 0.0 shows only its
    // name.
    val label = if (item.additionPrice > 0.0) {
        val format = with(CurrencyFormatter) { item.additionPrice.format(Locale.UK) }
        "${item.name} +$format"
    } else {
        item.name
    }

    // The whole row is clickable, so a tap anywhere on it selects the option; the isOnline check
    // appears here and again on the radio, so neither path can select an offline item.
    Row(
        modifier = Modifier
            .height(48.dp)
            .clickable(
                onClick = {
                    if (item.isOnline) {
                        onLanriRaChanged(mealPartGroup, item)
                    }
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label goes in as an invisible accessibility label, so screen readers announce the
        // name and price while the Text beside the radio shows the visible copy.
        PieRadioButton(
            checked = selected,
            onClick = {
                if (item.isOnline) {
                    onLanriRaChanged(mealPartGroup, item)
                }
            },
            modifier = Modifier.size(24.dp),
            controlState = if (item.isOnline) ControlState.Enabled else ControlState.Disabled,
            label = AccessibilityLabel.InvisibleLabel(label),
        )
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives the label the width left after the radio and any tag; longer text is cut
        // off with an ellipsis after two lines.
        Text(
            modifier = Modifier.fillMaxWidth().weight(1f),
            text = label,
            color = if (item.isOnline) AppTheme.colors.contentDefault else AppTheme.colors.contentDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.body,
        )
        // Only offline items get this tag, which follows the label and is kept to one line.
        if (!item.isOnline) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Unavailable",
                color = AppTheme.colors.contentDisabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body,
            )
        }
    }
}
