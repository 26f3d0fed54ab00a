package app.ui.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * True only for the 3000.dp ceiling that toDpScaled clamps to.
 */
val Dp.isMaxValue: Boolean
    get() = this == 3000.dp

// Caps the pixel value, converts it to dp and caps the result again
fun Float.toDpScaled(density: Density): Dp =
    (this.coerceAtMost(21000f) / density.density).coerceAtMost(3000f).dp

/**
 * Same clamping as toDpScaled, applied after widening to Float.
 */
fun Int.toDpScaledInt(density: Density): Dp = this.toFloat().toDpScaled(density)
