package jet.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.elevation.JetTheme
import ui.compose.dropdown.SwitchLocals
import ui.compose.dropdown.ToggleDefaults

/**
 * A jet switch that can be toggled on or off.
 *
 * @param checked Whether the switch is on or off.
 * @param onCheckedChange Called when the checked state changes.
 * @param modifier Modifiers to apply to the switch position.
 * @param colors Switch color scheme.
 * @param enabled Whether the switch can be interacted with. If false, the switch will be displayed
 * as disabled, regardless of [onCheckedChange] being set.
 * @param interactionSource a [MutableInteractionSource] used by the switch.
 * @param label A text label to display next to the switch. If null, the switch will be displayed
 * without a label.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun jetSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors = ToggleDefaults.colors(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: String? = null,
) {
    // A label switches to the row layout, which takes the modifier instead of the bare switch.
    if (label != null) {
        switchWithLabel(
            label = label,
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            colors = colors,
            enabled = enabled,
            interactionSource = interactionSource,
        )
    } else {
        // providesDefault only supplies the value when no ancestor already provides one, so an
        // outer setting wins.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement providesDefault SwitchLocals.localValue) {
            Switch(
                modifier = modifier.testTag("switch_no_text_tag"),
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                interactionSource = interactionSource,
                colors = colors,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun switchWithLabel(
    label: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    colors: SwitchColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
) {
    // The whole row is the toggle target, so tapping the label also flips the switch; no
    // indication is drawn here.
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                indication = null,
                interactionSource = interactionSource,
                role = Role.Switch,
                enabled = enabled,
                onValueChange = onCheckedChange ?: EmptyBooleanCallback,
            )
            .testTag("switch_row_tag"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label's weight does not fill, so short text stays compact while long text shrinks
        // before pushing the switch out.
        Text(
            modifier = Modifier.padding(end = ToggleDefaults.labelSpacing())
                .weight(1f, fill = false),
            text = label,
            color = JetTheme.colors.contentDefault,
        )
        // The row carries the toggle semantics, so the inner switch's own are cleared.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement providesDefault SwitchLocals.localValue) {
            // Cleared semantics and a null callback keep accessibility and clicks from seeing a
            // second toggle inside the row.
            Switch(
                modifier = Modifier
                    .testTag("switch_in_row_tag")
                    .clearAndSetSemantics {},
                checked = checked,
                onCheckedChange = null, // the row handles the toggle
                enabled = enabled,
                interactionSource = interactionSource,
                colors = colors,
            )
        }
    }
}
