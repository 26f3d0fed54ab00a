package ui.dimens

import androidx.compose.ui.unit.dp

/** The consent screen's sizes: the same values as Dimens.kt's, in dp. */
object Dimens {
    val smallPadding = 12.dp
    val mediumPadding = 16.dp
    val maxButtonSectionWidth = 600.dp
}
