package ui.compose.dropdown

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.elevation.JetTheme

/** Colours of the design system's text field. */
object JetTextFieldDefaults {
    /** The theme's field colours with the given cursor colour; the label and the placeholder share [labelColor]. */
    @Composable
    fun colors(cursorColor: Color = JetTheme.colors.cursor, labelColor: Color = JetTheme.colors.label): TextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = JetTheme.colors.textPrimary,
            cursorColor = cursorColor,
            errorBorderColor = JetTheme.colors.error,
            errorLabelColor = JetTheme.colors.error,
            focusedLabelColor = labelColor,
            unfocusedLabelColor = labelColor,
            placeholderColor = labelColor,
            disabledPlaceholderColor = labelColor,
        )
}
