/*
 * Supplies the padding for a checkbox label and a composable factory that expands a few
 * theme-based colors into the full CheckboxColors set. colors derives every state from its five
 * inputs and remembers the result. The same instance is returned across recompositions until one
 * of the inputs changes.
 */
package ui.compose.dropdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

@Suppress("MagicNumber")
internal object CheckboxDefaults {

    /**
     * Default padding around the label of the CheckBox
     */
    val contentPadding = PaddingValues(
        start = 8.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = 0.dp,
    )

    /**
     * disabledIndeterminateColor defaults to checkedBoxColor at ContentAlpha.disabled alpha.
     * Default arguments are evaluated in order, so it follows any checkedBoxColor the caller
     * passes.
     */
    @Composable
    fun colors(
        checkedBoxColor: Color = AppTheme.colors.primary,
        uncheckedBorderColor: Color = AppTheme.colors.border,
        checkedCheckmarkColor: Color = AppTheme.colors.checkmark,
        disabledBoxColor: Color = AppTheme.colors.disabled,
        disabledIndeterminateColor: Color = checkedBoxColor.copy(alpha = ContentAlpha.disabled),
    ): CheckboxColors = remember(
        checkedBoxColor,
        uncheckedBorderColor,
        checkedCheckmarkColor,
        disabledBoxColor,
        disabledIndeterminateColor,
    ) {
        // Zero-alpha copies keep the hue but hide the checkmark and fill, so an unchecked box
        // shows only its border.
        val transparentCheckmark = checkedCheckmarkColor.copy(alpha = 0f)
        val transparentChecked = checkedBoxColor.copy(alpha = 0f)
        // Disabled checked and unchecked boxes and the disabled border all use disabledBoxColor,
        // and the checked border matches the checked fill.
        DefaultCheckboxColors(
            checkedCheckmarkColor = checkedCheckmarkColor,
            uncheckedCheckmarkColor = transparentCheckmark,
            checkedBoxColor = checkedBoxColor,
            uncheckedBoxColor = transparentChecked,
            disabledCheckedBoxColor = disabledBoxColor,
            disabledUncheckedBoxColor = disabledBoxColor,
            disabledIndeterminateBoxColor = disabledIndeterminateColor,
            checkedBorderColor = checkedBoxColor,
            uncheckedBorderColor = uncheckedBorderColor,
            disabledBorderColor = disabledBoxColor,
            disabledIndeterminateBorderColor = disabledIndeterminateColor,
        )
    }
}
