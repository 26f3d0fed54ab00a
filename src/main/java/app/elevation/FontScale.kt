package app.elevation

import androidx.compose.ui.unit.TextUnit

/** A text size with its line height, as the delivery code sheet sizes the code. */
data class FontScale(val fontSize: TextUnit, val lineHeight: TextUnit)
