/*
 * Supplies the checkbox's size and its theme-derived colours. colors reads the current AppTheme
 * palette and packs it with a ControlState into CheckboxColors. The Material checkbox then queries
 * that object for border, box and checkmark colours. Each query picks a target from the boolean
 * flag, the toggle state and the ControlState, then either animates towards it or returns it
 * directly.
 */
package pie.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

object CheckboxTokens {
    /**
     * The when has no else branch, so adding an ItemSize constant stops compilation until that
     * constant gets a scale here.
     */
    fun sizeScale(size: ItemSize): Float =
        when (size) {
            ItemSize.Default -> 1f
            ItemSize.Large -> 1.5f
        }

    /**
     * Scales a 20.dp base, so Large gives 20 × 1.5 = 30.dp.
     */
    fun checkboxSize(size: ItemSize): Dp = 20.dp * sizeScale(size)

    /**
     * Must run inside composition because every colour comes from AppTheme; the result holds the
     * palette as it was at call time.
     */
    @Composable
    fun colors(state: ControlState): CheckboxColors =
        CheckboxColors(
            checkboxState = state,
            checkedColor = AppTheme.colors.PrimaryVariant,
            uncheckedColor = AppTheme.colors.IndigoSaturation,
            errorColor = AppTheme.colors.DangerDefault,
            checkmarkColor = AppTheme.colors.NeutralignDefaultEven2,
            disabledColor = AppTheme.colors.ThemeIndigoSubtle,
            disabledCheckMarkColor = AppTheme.colors.TextSubtle,
        )

    @Composable
    fun getContentSpacing() = AppTheme.spacings.g.value

    /**
     * The constructor is internal, so callers outside the module obtain instances through colors.
     */
    data class CheckboxColors internal constructor(
        private val checkboxState: ControlState,
        private val checkedColor: Color,
        private val uncheckedColor: Color,
        private val errorColor: Color,
        private val checkmarkColor: Color,
        private val disabledColor: Color,
        private val disabledCheckMarkColor: Color,
    ) : androidx.compose.material.CheckboxColors {
        @Composable
        override fun borderColor(
            checked: Boolean,
            state: ToggleableState,
        ): State<Color> {
            // When the flag is true, Error wins over every toggle state, so an error checkbox
            // keeps the error border even while Off. When the flag is false, the border is
            // disabledColor whatever the state.
            val newBoxColor =
                if (checked) {
                    if (checkboxState == ControlState.Error) {
                        errorColor
                    } else {
                        when (state) {
                            ToggleableState.On, ToggleableState.Indeterminate -> checkedColor
                            ToggleableState.Off -> uncheckedColor
                        }
                    }
                } else {
                    disabledColor
                }
            // Only the true branch animates, taking 100 ms towards Off and 200 ms otherwise. The
            // two branches call different composables, so flipping the flag drops the animation
            // and the colour jumps.
            return if (checked) {
                animateColorAsState(
                    newBoxColor,
                    tween(durationMillis = if (state == ToggleableState.Off) 100 else 200),
                    label = "borderColor",
                )
            } else {
                rememberUpdatedState(newBoxColor)
            }
        }

        @Composable
        override fun checkmarkColor(state: ToggleableState): State<Color> {
            // Off fades the mark to transparent; any other state uses the muted mark for Disabled
            // and the normal mark otherwise.
            val target = if (state == ToggleableState.Off) Color.Transparent else if (checkboxState === ControlState.Disabled) disabledCheckMarkColor else checkmarkColor
            val animSpec = tween<Color>(durationMillis = if (state == ToggleableState.Off) 100 else 200)
            return animateColorAsState(target, animSpec, label = "checkmarkColor")
        }

        @Composable
        override fun boxColor(
            checked: Boolean,
            state: ToggleableState,
        ): State<Color> {
            // Unlike the border, Off is always transparent here, even with Error, so an unfilled
            // error checkbox shows the error only through its border.
            val newBoxColor =
                if (checked) {
                    when (state) {
                        ToggleableState.On, ToggleableState.Indeterminate ->
                            if (checkboxState === ControlState.Error) {
                                errorColor
                            } else {
                                checkedColor
                            }
                        ToggleableState.Off -> Color.Transparent
                    }
                } else {
                    when (state) {
                        ToggleableState.On, ToggleableState.Indeterminate -> disabledColor
                        ToggleableState.Off -> Color.Transparent
                    }
                }
            return if (checked) {
                animateColorAsState(
                    newBoxColor,
                    tween(durationMillis = if (state == ToggleableState.Off) 100 else 200),
                    label = "boxColor",
                )
            } else {
                rememberUpdatedState(newBoxColor)
            }
        }

        /**
         * Prints under the name Colors instead of the data-class default and lists every stored
         * colour.
         */
        override fun toString(): String =
            "Colors(checkboxState=$checkboxState, checkedColor=$checkedColor, uncheckedColor=$uncheckedColor, " +
                "errorColor=$errorColor, checkmarkColor=$checkmarkColor, disabledColor=$disabledColor, " +
                "disabledCheckMarkColor=$disabledCheckMarkColor)"
    }
}
