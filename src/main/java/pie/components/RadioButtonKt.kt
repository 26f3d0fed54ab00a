/*
 * Draws a radio button whose whole row takes the tap, not just the circle. The Row is selectable
 * and reports clicks, while the inner Material RadioButton only shows the state. Both share one
 * interaction source, so a press on the row ripples around the circle with a theme picked from the
 * checked and error state.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import app.design.semantics.radioButtonSemantics
import app.elevation.PieRippleTheme

@Composable
fun PieRadioButton(
    label: AccessibilityLabel,
    onClick: (() -> Unit)?,
    checked: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    controlState: ControlState = ControlState.Enabled,
) {
    // Only Disabled turns input off. Error still counts as enabled, so a radio in the error state
    // can still be tapped.
    val enabled = controlState != ControlState.Disabled
    val isError = controlState == ControlState.Error
    // A bias of 0f centers the row's children vertically, where -1 is top and 1 is bottom.
    // rememberSaveable keeps the value when the screen is recreated.
    val (textScale, setTextScale) = rememberSaveable { mutableFloatStateOf(0f) }
    // Keyed on controlState and checked, so the ripple theme is rebuilt when either changes;
    // isError follows from controlState, so it needs no key of its own.
    val pieRippleTheme = remember(controlState, checked) { PieRippleTheme.rippleFor(checked, isError) }
    // The row's indication is null, so the row draws no ripple of its own. If onClick is null, a
    // tap still reaches selectable but does nothing.
    Row(
        modifier =
            modifier
                .wrapContentSize(Alignment.Center)
                .selectable(
                    selected = checked,
                    onClick = { onClick?.invoke() },
                    enabled = enabled,
                    role = Role.RadioButton,
                    indication = null,
                    interactionSource = interactionSource,
                ).radioButtonSemantics(label, controlState),
        horizontalArrangement = Arrangement.spacedBy(RadioButtonTokens.getContentSpacing()),
        verticalAlignment = BiasAlignment.Vertical(textScale),
    ) {
        CompositionLocalProvider(
            LocalRippleTheme provides pieRippleTheme,
        ) {
            // onClick is null, so the circle takes no input itself. Its unbounded ripple listens
            // to the row's interactionSource, and the token spacing sets its radius.
            RadioButton(
                selected = checked,
                onClick = null,
                modifier =
                    Modifier
                        .indication(
                            interactionSource,
                            rememberRipple(bounded = false, radius = RadioButtonTokens.getSpacing()),
                        ).testTag("Pie::RadioButton::Radio"),
                enabled = enabled,
                colors = RadioButtonTokens.colors(controlState),
            )
        }
    }
}
