package app.ui.alignment

import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement

/**
 * Appends a ZIndexElement after the existing chain; the receiver itself is unchanged.
 */
internal fun Modifier.zIndex(zIndex: Float): Modifier =
    this.then(ZIndexElement(zIndex))
