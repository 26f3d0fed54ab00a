package app.elevation

import androidx.compose.ui.unit.Dp

/**
 * Wraps a Dp so spacing values get their own type, distinct from raw dimensions.
 */
class Spacing(val value: Dp)
