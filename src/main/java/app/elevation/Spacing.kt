package app.elevation

import androidx.compose.ui.unit.Dp

/**
 * Wraps a Dp so spacing values get their own type, distinct from raw dimensions. [size], [dp],
 * [toDp] and [responsive] give the same Dp as [value].
 */
class Spacing(val value: Dp) {
    val size: Dp get() = value
    val dp: Dp get() = value
    fun toDp(): Dp = value
    fun responsive(): Dp = value
}
