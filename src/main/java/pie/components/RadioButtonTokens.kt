/*
 * Supplies radio button styling from AppTheme. colors() reads four theme colors during composition
 * and pairs them with a ControlState in a Colors object, which Compose Material accepts as
 * RadioButtonColors. Colors picks its color from that fixed state rather than from the enabled
 * flag Material passes in, and only the Enabled state looks at checked. Spacing comes either from
 * a fixed 20 dp value or from the theme's content gap.
 */
package pie.components

import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

internal object RadioButtonTokens {

    /**
     * Fixed value returned by getSpacing; it does not follow the theme.
     */
    private val spacing: Dp = 20.dp

    @Composable
    fun colors(
        state: ControlState,
    ): Colors = Colors(
        state,
        AppTheme.colors.controlChecked,
        AppTheme.colors.controlUnchecked,
        AppTheme.colors.controlError,
        AppTheme.colors.controlDisabled,
    )

    /**
     * Keeps the state chosen at creation, so a new instance is needed when the control's state
     * changes.
     */
    class Colors(
        private val state: ControlState,
        private val checkedColor: Color,
        private val uncheckedColor: Color,
        private val errorColor: Color,
        private val disabledColor: Color,
    ) : RadioButtonColors {

        @Composable
        override fun radioColor(
            enabled: Boolean,
            checked: Boolean,
        ): State<Color> {
            // Example: with state Enabled and checked false the result is uncheckedColor; with
            // state Error it is errorColor whether checked or not. The enabled argument is not
            // read.
            val targetValue = when (state) {
                ControlState.Enabled -> if (checked) checkedColor else uncheckedColor
                ControlState.Disabled -> disabledColor
                ControlState.Error -> errorColor
            }
            // The returned State's value is refreshed to targetValue on each recomposition of this
            // call.
            val updatedColor = rememberUpdatedState(targetValue)

            return updatedColor
        }

        // Compares the state and all four colors, so two instances built from the same state and
        // theme are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Colors) return false

            if (state != other.state) return false
            if (checkedColor != other.checkedColor) return false
            if (uncheckedColor != other.uncheckedColor) return false
            if (errorColor != other.errorColor) return false
            if (disabledColor != other.disabledColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + checkedColor.hashCode()
            result = 31 * result + uncheckedColor.hashCode()
            result = 31 * result + errorColor.hashCode()
            result = 31 * result + disabledColor.hashCode()

            return result
        }

        override fun toString(): String {
            return "Colors(state=$state, checkedColor=$checkedColor, uncheckedColor=$uncheckedColor, errorColor=$errorColor, disabledColor=$disabledColor)"
        }
    }

    /**
     * Reads the theme, so unlike getSpacing it can only be called from composition.
     */
    @Composable
    fun getContentSpacing(): Dp = AppTheme.spacings.contentGap.size


    fun getSpacing(): Dp = spacing
}
