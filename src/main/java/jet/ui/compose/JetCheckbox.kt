package jet.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import app.elevation.JetTheme
import ui.compose.dropdown.CheckboxDefaults as JetCheckboxDefaults

/**
 * Renders a checkbox and its label as one toggleable row, so a tap anywhere on the row flips the
 * state and accessibility services read it as a single checkbox.
 */
@Composable
private fun CheckboxWithLabel(
    modifier: Modifier,
    checked: Boolean,
    colors: CheckboxColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    text: String,
    onCheckedChange: ((Boolean) -> Unit)?,
    verticalAlignment: Alignment.Vertical,
) {
    // The whole row handles the toggle, so the checkbox itself gets no click handler.
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onCheckedChange ?: {}
            )
            .testTag("checkbox_row_tag"),
        verticalAlignment = verticalAlignment,
    ) {
        // Shares the row's interactionSource, so presses on the row show up on the checkbox even
        // though it has no handler of its own.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier.testTag("checkbox_in_row_tag"),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors
        )

        // weight with fill = false lets a long label wrap within the space left beside the
        // checkbox without stretching a short label to fill the row.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    JetCheckboxDefaults.contentPadding
                )
                .weight(1f, fill = false),
            color = JetTheme.colors.text,
        )
    }
}

/**
 * CheckBox is a UI element that allows users to make a binary choice between two options. It can be checked or unchecked, indicating whether an option is selected.
 *
 * @param checked Indicates whether the checkbox is checked or not.
 * @param onCheckedChange  A callback function that is called when the checkbox is clicked. It receives the new checked state as a parameter.
 * @param modifier A Compose modifier to apply to the checkbox layout.
 * @param verticalAlignment The vertical alignment of the checkbox when a text is provided.
 * @param colors The colors to be used for the checkbox.
 * @param enabled If the checkbox is enabled or not. When disabled, the checkbox is greyed out and cannot be interacted with.
 * @param interactionSource The interaction source representing stream of Interaction. You can create a new instance using MutableInteractionSource() and pass it to multiple components to observe and adjust their Interactions in sync.
 * @param text The text to be displayed alongside the checkbox. If this parameter is not null, the composable will also consider the verticalAlignment.
 */
@Composable
fun JetCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    colors: CheckboxColors = JetCheckboxDefaults.colors(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    text: String? = null,
) {
    // An empty string still counts as a label and takes the row path; only null drops the label.
    if (text != null) {
        // A null onCheckedChange becomes a no-op, so the row stays focusable and announced as a
        // checkbox but tapping it changes nothing.
        CheckboxWithLabel(
            modifier = modifier,
            checked = checked,
            colors = colors,
            enabled = enabled,
            interactionSource = interactionSource,
            text = text,
            onCheckedChange = onCheckedChange,
            verticalAlignment = verticalAlignment
        )
    } else {
        // Without a label, verticalAlignment is ignored and the checkbox takes its own click
        // handling; a null onCheckedChange here leaves it non-interactive.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier.testTag("checkbox_no_text_tag"),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors
        )
    }
}
