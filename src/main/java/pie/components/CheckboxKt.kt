/*
 * Draws a checkbox with an accessibility label in two layers. PieCheckbox keeps a saveable
 * Boolean, flips it on each click and reports the new value, then passes a two-state CheckState to
 * PieTriStateCheckbox. There the Row takes the clicks, role and semantics, while the inner
 * Material TriStateCheckbox only draws. Both share one interaction source, so presses on the Row
 * ripple on the box.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.TriStateCheckbox
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import app.design.semantics.checkbox
import app.elevation.PieRippleTheme

@Composable
public fun PieCheckbox(
    label: RadioButtonLabel,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: ((Boolean) -> Unit)? = NoOpBooleanCallback.instance,
    size: ItemSize = ItemSize.Default,
    controlState: ControlState = ControlState.Enabled,
) {
    // Keyed on checked, so a new value from the caller resets the local state; otherwise the
    // user's toggles survive recomposition and saved state.
    val (isChecked, setChecked) = rememberSaveable(checked) { mutableStateOf(checked) }
    // A null callback gives a null onClick, so clicks change neither the local state nor the
    // caller; the default no-op callback still lets the box toggle.
    val onClick: (() -> Unit)? = if (onCheckedChange == null) {
        null
    } else {
        // Keyed on isChecked so the lambda sees the current value: from false, it sets true and
        // then calls onCheckedChange(true).
        remember(onCheckedChange, setChecked, isChecked) {
            {
                setChecked(!isChecked)
                onCheckedChange(!isChecked)
            }
        }
    }
    PieTriStateCheckbox(
        label = label,
        modifier = modifier,
        interactionSource = interactionSource,
        onClick = onClick,
        checkState = if (isChecked) CheckState.Checked else CheckState.Unchecked,
        size = size,
        controlState = controlState,
    )
}

@Composable
public fun PieTriStateCheckbox(
    label: RadioButtonLabel,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = NoOpAction.instance,
    checkState: CheckState = CheckState.Unchecked,
    size: ItemSize = ItemSize.Default,
    controlState: ControlState = ControlState.Enabled,
) {
    // Only Disabled turns input off; Error sets isSelected, and both Checked and PartiallyChecked
    // count as checked for the ripple theme.
    val isEnabled = controlState != ControlState.Disabled
    val isSelected = controlState == ControlState.Error
    val isChecked = checkState != CheckState.Unchecked

    // Bias starts at 0f, which centers the row's children vertically.
    val (bias, setBias) = rememberSaveable(init = ZeroFloatStateFactory.instance)
    val rippleTheme = remember(checkState, controlState) { PieRippleTheme.rippleFor(isChecked, isSelected) }
    // triStateToggleable needs a non-null handler, so a null onClick becomes a click that does
    // nothing while the row stays enabled.
    val onPartialClick: () -> Unit = remember(onClick) {
        {
            onClick?.invoke()
        }
    }

    Row(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .triStateToggleable(
                state = checkState.mapState(),
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Checkbox,
                onClick = onPartialClick,
            )
            .checkbox(label, checkState, size, controlState),
        horizontalArrangement = Arrangement.spacedBy(CheckboxTokens.getContentSpacing()),
        verticalAlignment = BiasAlignment.Vertical(bias),
    ) {
        // Provided here so the rememberRipple below uses the theme chosen for the current check
        // and control state.
        CompositionLocalProvider(LocalRippleTheme provides rippleTheme) {
            val colors = CheckboxTokens.colors(controlState)
            // onClick is null so this box is not clickable itself and input stays with the Row;
            // its unbounded ripple uses the checkbox size as its radius.
            TriStateCheckbox(
                state = checkState.mapState(),
                onClick = null,
                modifier = Modifier
                    .indication(
                        interactionSource = interactionSource,
                        indication = rememberRipple(
                            bounded = false,
                            radius = CheckboxTokens.checkboxSize(size),
                        ),
                    )
                    .scale(CheckboxTokens.sizeScale(size))
                    .testTag(tag = "Pie::Checkbox::Checkbox"),
                enabled = isEnabled,
                colors = colors,
            )
        }
    }
}

/**
 * Maps to Compose's toggle states, with PartiallyChecked shown as Indeterminate.
 */
private fun CheckState.mapState(): ToggleableState =
    when (this) {
        CheckState.Checked -> ToggleableState.On
        CheckState.Unchecked -> ToggleableState.Off
        CheckState.PartiallyChecked -> ToggleableState.Indeterminate
    }
