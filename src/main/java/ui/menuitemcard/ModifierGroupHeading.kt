/*
 * Lays out a modifier group's name and a required-or-optional label on a single row, both in the
 * group title style. Callers can add outer padding through the modifier parameter; 16 dp of top
 * padding is always applied on top of it.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import androidx.compose.ui.res.stringResource
import com.privomex.assistant.sdk.R

@Composable
fun ModifierGroupHeading(modGroup: EditableMenuItemModifierGroup,
                         modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A weight of 1f makes the name take the width left over after the label is measured,
        // which pushes the label to the row's end.
        Text(
            text = modGroup.name,
            modifier = Modifier.weight(weight = 1f),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.groupTitle
        )
        Text(
            text = if (modGroup.isRequired) {
                stringResource(R.string.assistant_chat_menu_item_required)
            } else {
                stringResource(R.string.assistant_chat_menu_item_optional)
            },
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.groupTitle,
        )
    }
}
