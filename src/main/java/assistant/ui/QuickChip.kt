/*
 * Draws one suggested action as a Material 3 assist chip labelled with the action's title and
 * styled from JetTheme, with an optional leading icon. When tapped, it hands the whole action back
 * to the caller.
 */
package assistant.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.privomex.assistant.model.SuggestedAction
import app.elevation.JetTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickChip(
    action: SuggestedAction,
    onSuggestedActionClicked: (SuggestedAction) -> Unit,
    textColor: Color = JetTheme.colors.onSurface,
    textStyle: TextStyle = JetTheme.typography.button,
    icon: (@Composable () -> Unit)? = null
) {
    // The end padding spaces chips placed side by side, and heightIn keeps each chip at least 32dp
    // tall. The Text's own color argument (textColor) takes precedence over the labelColor given
    // in the chip colors.
    AssistChip(
        onClick = { onSuggestedActionClicked.invoke(action) },
        label = {
            Text(
                text = action.title,
                color = textColor,
                style = textStyle
            )
        },
        modifier = Modifier
            .padding(end = 4.dp)
            .heightIn(min = 32.dp),
        leadingIcon = icon,
        shape = JetTheme.shapes.small,
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = JetTheme.colors.surface,
            labelColor = JetTheme.colors.onSurface
        ),
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = JetTheme.colors.outline
        )
    )
}
