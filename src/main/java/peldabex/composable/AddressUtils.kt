/*
 * Small shared helpers for the location screens: a subdued list header, a themed divider with a
 * test tag, a two-way swap between the "GB" and "UK" country codes, and a conversion of a
 * TextStyle into a SpanStyle.
 */
package peldabex.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import app.elevation.JetTheme

@Composable
internal fun ListHeader(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        style = JetTheme.typography.subtitle,
        modifier = modifier,
        color = JetTheme.colors.contentSubdued
    )
}

@Composable
internal fun PeldaBexDivider(
    modifier: Modifier = Modifier,
) {
    // The two paddings stack, so the top edge gets the default content padding plus the small
    // spacing.
    Divider(
        color = JetTheme.colors.divider,
        modifier = modifier
            .padding(defaultContentPadding())
            .padding(top = JetTheme.spacings.small.size)
            .testTag("TAG_LOCATION_DIVIDER")
    )
}

/**
 * Only the exact string "GB" becomes "UK"; anything else, including lowercase "gb", passes through
 * unchanged.
 */
internal fun String.toUkCountryCode() = if (this == "GB") "UK" else this

/**
 * This is the inverse of toUkCountryCode, so "UK" becomes "GB"; the dialogs apply it before
 * toFlagEmoji.
 */
internal fun String.toGbCountryCode() = if (this == "UK") "GB" else this

/**
 * Only color, font size, weight and family are copied; the TextStyle's other attributes, such as
 * letter spacing, are not carried over.
 */
internal fun spanStyleOf(textStyle: TextStyle, color: Color): SpanStyle = SpanStyle(
    color = color,
    fontSize = textStyle.fontSize,
    fontWeight = textStyle.fontWeight,
    fontFamily = textStyle.fontFamily,
)
