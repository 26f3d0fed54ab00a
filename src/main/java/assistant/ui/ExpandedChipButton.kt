/*
 * Draws one suggested action as an outlined assist chip showing the action title in the theme's
 * labelLarge style, and hands that same action to onSuggestionClicked when the chip is tapped.
 */
package assistant.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.SuggestedAction
import app.elevation.JetTheme

@Composable
fun ExpandedChipButton(
    onSuggestionClicked: (SuggestedAction) -> Unit,
    action: SuggestedAction,
    icon: (@Composable () -> Unit)? = null,
) {
    // The chip has a themed border, at least 32 dp of height and 4 dp of padding after it;
    // trailingIcon always gets a lambda, but that lambda draws nothing when icon is null.
    AssistChip(
        onClick = { onSuggestionClicked(action) },
        label = {
            Text(
                text = action.title,
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.labelLarge,
            )
        },
        modifier = Modifier
            .padding(end = 4.dp)
            .heightIn(min = 32.dp),
        trailingIcon = {
            icon?.invoke()
        },
        shape = JetTheme.shapes.medium,
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = JetTheme.colors.borderDefault,
        ),
    )
}
