/*
 * Builds a single annotated string from a title-style name span followed by a smaller body-style
 * calories span, and renders it with JetText. When isPluScanningEnabled is true, both spans take
 * the brand colour. Otherwise names use the primary text colour and calories use the secondary
 * one.
 */
package menu.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.elevation.JetTheme
import ui.compose.JetText

@Composable
fun FavouritesTitle(
    nameText: String,
    caloriesText: String,
    isPluScanningEnabled: Boolean
) {
    val namesColor = if (isPluScanningEnabled) {
        JetTheme.colors.brand
    } else {
        JetTheme.colors.textPrimary
    }
    val caloriesColor = if (isPluScanningEnabled) {
        JetTheme.colors.brand
    } else {
        JetTheme.colors.textSecondary
    }
    val font = JetTheme.typography.titleSmall
    val sFont = JetTheme.typography.bodySmall

    // No separator is added here, so any spacing between name and calories must come from the two
    // strings themselves.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = namesColor,
                fontSize = font.fontSize,
                fontWeight = font.fontWeight,
                fontStyle = font.fontStyle,
            ),
        ) {
            append(nameText)
        }
        withStyle(
            style = SpanStyle(
                fontSize = sFont.fontSize,
                fontStyle = sFont.fontStyle,
                fontWeight = sFont.fontWeight,
                color = caloriesColor,
            ),
        ) {
            append(caloriesText)
        }
    }
    JetText(
        text = annotatedString,
    )
}
