/*
 * Keeps a text size and its line height together as one value.
 */
package app.elevation

import androidx.compose.ui.unit.TextUnit

data class FontSize(
    val textSize: TextUnit,
    val lineHeight: TextUnit
)
