/*
 * Supplies switch styling from AppTheme. colors() reads the theme during composition and builds a
 * Colors object that Compose Material accepts as SwitchColors. Its thumb and track colors are
 * chosen from the enabled and checked flags on each call. contentSpacing gives the gap between the
 * switch and its content from the theme.
 */
package pie.components

import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.elevation.AppTheme

internal object SwitchTokens {

    @Composable
    fun contentSpacing(): Dp = AppTheme.spacings.contentGap.size

    /**
     * Arguments map by position: checked thumb is controlChecked, checked track is trackChecked,
     * unchecked thumb is thumbUnchecked and unchecked track is controlUnchecked. The disabled
     * pairs reuse thumbDisabled and controlDisabled, so a disabled switch looks the same whether
     * checked or not.
     */
    @Composable
    fun colors(): Colors = Colors(
        AppTheme.colors.controlChecked,
        AppTheme.colors.trackChecked,
        AppTheme.colors.thumbUnchecked,
        AppTheme.colors.controlUnchecked,
        AppTheme.colors.thumbDisabled,
        AppTheme.colors.controlDisabled,
        AppTheme.colors.thumbDisabled,
        AppTheme.colors.controlDisabled,
    )

    /**
     * Unlike the radio button colors, this class holds no state of its own; every choice depends
     * on the flags the switch passes in.
     */
    class Colors(
        private val checkedThumbColor: Color,
        private val checkedTrackColor: Color,
        private val uncheckedThumbColor: Color,
        private val uncheckedTrackColor: Color,
        private val disabledCheckedThumbColor: Color,
        private val disabledCheckedTrackColor: Color,
        private val disabledUncheckedThumbColor: Color,
        private val disabledUncheckedTrackColor: Color,
    ) : SwitchColors {

        @Composable
        override fun thumbColor(
            enabled: Boolean,
            checked: Boolean,
        ): State<Color> {
            // Four cases from two flags. Example: enabled false and checked true gives
            // disabledCheckedThumbColor; the else branch covers only enabled false and checked
            // false.
            val targetValue = when {
                enabled && checked -> checkedThumbColor
                enabled && !checked -> uncheckedThumbColor
                !enabled && checked -> disabledCheckedThumbColor
                else -> disabledUncheckedThumbColor
            }
            // The State's value is updated to the new target on each recomposition, so a change in
            // either flag takes effect without building new Colors.
            val updatedColor = rememberUpdatedState(targetValue)

            return updatedColor
        }

        @Composable
        override fun trackColor(
            enabled: Boolean,
            checked: Boolean,
        ): State<Color> {
            // Same truth table as thumbColor, applied to the track colors. Example: enabled true
            // and checked false gives uncheckedTrackColor.
            val targetValue = when {
                enabled && checked -> checkedTrackColor
                enabled && !checked -> uncheckedTrackColor
                !enabled && checked -> disabledCheckedTrackColor
                else -> disabledUncheckedTrackColor
            }
            val updatedColor = rememberUpdatedState(targetValue)

            return updatedColor
        }

        // Value equality over all eight colors, so instances built from the same theme compare
        // equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Colors) return false

            if (checkedThumbColor != other.checkedThumbColor) return false
            if (checkedTrackColor != other.checkedTrackColor) return false
            if (uncheckedThumbColor != other.uncheckedThumbColor) return false
            if (uncheckedTrackColor != other.uncheckedTrackColor) return false
            if (disabledCheckedThumbColor != other.disabledCheckedThumbColor) return false
            if (disabledCheckedTrackColor != other.disabledCheckedTrackColor) return false
            if (disabledUncheckedThumbColor != other.disabledUncheckedThumbColor) return false
            if (disabledUncheckedTrackColor != other.disabledUncheckedTrackColor) return false

            return true
        }

        // Combines all eight colors in field order with the multiplier 31, which keeps hashing
        // consistent with equals.
        override fun hashCode(): Int {
            var result = checkedThumbColor.hashCode()
            result = 31 * result + checkedTrackColor.hashCode()
            result = 31 * result + uncheckedThumbColor.hashCode()
            result = 31 * result + uncheckedTrackColor.hashCode()
            result = 31 * result + disabledCheckedThumbColor.hashCode()
            result = 31 * result + disabledCheckedTrackColor.hashCode()
            result = 31 * result + disabledUncheckedThumbColor.hashCode()
            result = 31 * result + disabledUncheckedTrackColor.hashCode()

            return result
        }

        // Lists every color by field name, in declaration order.
        override fun toString(): String {
            return "Colors(" +
                "checkedThumbColor=$checkedThumbColor, " +
                "checkedTrackColor=$checkedTrackColor, " +
                "uncheckedThumbColor=$uncheckedThumbColor, " +
                "uncheckedTrackColor=$uncheckedTrackColor, " +
                "disabledCheckedThumbColor=$disabledCheckedThumbColor, " +
                "disabledCheckedTrackColor=$disabledCheckedTrackColor, " +
                "disabledUncheckedThumbColor=$disabledUncheckedThumbColor, " +
                "disabledUncheckedTrackColor=$disabledUncheckedTrackColor" +
                ")"
        }
    }
}
