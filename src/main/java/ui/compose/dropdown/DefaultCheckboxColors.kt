package ui.compose.dropdown

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Checkbox colours for each state. While enabled, the checkmark and box fade between their
 * checked and unchecked colours; disabled boxes and borders take their colour at once.
 */
internal class DefaultCheckboxColors(
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val checkedBoxColor: Color,
    private val uncheckedBoxColor: Color,
    private val disabledCheckedBoxColor: Color,
    private val disabledUncheckedBoxColor: Color,
    private val disabledIndeterminateBoxColor: Color,
    private val checkedBorderColor: Color,
    private val uncheckedBorderColor: Color,
    private val disabledBorderColor: Color,
    private val disabledIndeterminateBorderColor: Color,
) : CheckboxColors {
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> = animateColorAsState(
        if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor,
        tween(FADE_MILLIS),
        label = "checkmarkColor",
    )

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> =
        if (enabled) {
            animateColorAsState(
                if (state == ToggleableState.Off) uncheckedBoxColor else checkedBoxColor,
                tween(FADE_MILLIS),
                label = "boxColor",
            )
        } else {
            rememberUpdatedState(
                when (state) {
                    ToggleableState.On -> disabledCheckedBoxColor
                    ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
                    ToggleableState.Off -> disabledUncheckedBoxColor
                }
            )
        }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> = rememberUpdatedState(
        when {
            enabled -> if (state == ToggleableState.Off) uncheckedBorderColor else checkedBorderColor
            state == ToggleableState.Indeterminate -> disabledIndeterminateBorderColor
            else -> disabledBorderColor
        }
    )

    private companion object {
        const val FADE_MILLIS = 100
    }
}
