package ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.elevation.JetTheme

/**
 * Text in the theme's body style and primary text colour, unless the caller passes others.
 */
@Composable
fun JetText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = JetTheme.colors.textPrimary,
    style: TextStyle = JetTheme.typography.body,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text, modifier = modifier, color = color, style = style, textDecoration = textDecoration,
        textAlign = textAlign, maxLines = maxLines, overflow = overflow
    )
}

/**
 * [JetText] for styled text.
 */
@Composable
fun JetText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = JetTheme.colors.textPrimary,
    style: TextStyle = JetTheme.typography.body,
) {
    Text(text = text, modifier = modifier, color = color, style = style)
}
