package app.ui.alignment

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex as zIndexElement

/**
 * Appends the library's ZIndexElement after the existing chain; the receiver itself is unchanged.
 */
internal fun Modifier.zIndex(zIndex: Float): Modifier =
    this.zIndexElement(zIndex)
