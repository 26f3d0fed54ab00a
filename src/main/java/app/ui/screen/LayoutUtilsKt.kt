/*
 * Compose layout helpers for square sizes, width reporting and font-scaled dp; for example, 16.dp
 * at font scale 1.3 becomes 20.8.dp.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

fun squareSize(size: Dp) = DpSize(size, size)

fun String.Companion.EMPTY() = ""

val noOpAction: () -> Unit = {}

/**
 * Reports only the width in px, passed through calculation, on every global positioning callback,
 * not only when the width changes.
 */
fun Modifier.onSizeChanged(
    updater: (Int) -> Unit,
    calculation: (Int) -> Int = { it }
):
        Modifier =
    onGloballyPositioned { coordinates -> updater(calculation(coordinates.size.width)) }

@Composable
@ReadOnlyComposable
fun fontScaled(size: Dp): Dp = size * LocalDensity.current.fontScale

@Composable
@ReadOnlyComposable
@JvmName("fontScaledDp")
fun Dp.fontScaled(): Dp = fontScaled(this)
