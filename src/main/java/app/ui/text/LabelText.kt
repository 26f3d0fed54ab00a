package app.ui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.elevation.JetTheme

/**
 * A single text in the theme's label style.
 */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = JetTheme.colors.textPrimary,
) {
    Text(text = text, modifier = modifier, color = color, style = JetTheme.typography.label)
}
