package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Pads the content by the system bars' insets, for content drawn behind the bars: the sides
 * always, the status bar (top) and navigation bar (bottom) unless switched off.
 */
fun Modifier.insetsPadding(top: Boolean = true, bottom: Boolean = true): Modifier = composed {
    var sides = WindowInsetsSides.Horizontal
    if (top) sides += WindowInsetsSides.Top
    if (bottom) sides += WindowInsetsSides.Bottom
    windowInsetsPadding(WindowInsets.systemBars.only(sides))
}
