package fielddefaults

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Defaults of the design system's input field. */
object InputFieldDefaults {

    /** The field's colours: its border when focused and not, its placeholder and its text. */
    @Composable
    fun colors(
        unfocusedBorderColor: Color,
        focusedBorderColor: Color,
        placeholderColor: Color,
        textColor: Color,
    ): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        placeholderColor = placeholderColor,
    )
}
