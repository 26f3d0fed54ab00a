package pie.extensions

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The size of the window the composition is shown in. */
@Composable
fun currentWindowSize(): DpSize = LocalConfiguration.current.let { DpSize(it.screenWidthDp.dp, it.screenHeightDp.dp) }

/** The Material size class of a window of this size. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
fun DpSize.toWindowSizeClass(): WindowSizeClass = WindowSizeClass.calculateFromSize(this)

/** [px] pixels in Dp at [density]. */
fun pxToDp(px: Int, density: Density): Dp = with(density) { px.toDp() }

/** Calls [onChanged] with the height in pixels each time the laid-out size changes. */
fun Modifier.onHeightChanged(onChanged: (Int) -> Unit): Modifier = onSizeChanged { onChanged(it.height) }

/** A branch that has nothing to do. */
fun doNothing() = Unit
