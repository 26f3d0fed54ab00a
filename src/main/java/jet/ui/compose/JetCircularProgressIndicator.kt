package jet.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

/**
 * Renders an indeterminate circular progress indicator.
 *
 * @param modifier the modifier to be applied to the progress indicator
 * @param color the color of the progress indicator
 * @param backgroundColor the color of the progress indicator background
 * @param size the [SizeVariant] of the progress indicator
 */
@Composable
fun JetCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = JetTheme.colors.primary,
    backgroundColor: Color = Color.Transparent,
    size: SizeVariant = SizeVariant.NORMAL
) {
    // Outer diameter per variant: 24, 40 or 78 dp for SMALL, NORMAL and LARGE.
    val outerSize = when (size) {
        SizeVariant.SMALL -> 24.dp
        SizeVariant.LARGE -> 78.dp
        SizeVariant.NORMAL -> 40.dp
    }

    // Stroke grows with the diameter, about a tenth of it: 2/24, 4/40 and 8/78 dp.
    val strokeWidth = when (size) {
        SizeVariant.SMALL -> 2.dp
        SizeVariant.LARGE -> 8.dp
        SizeVariant.NORMAL -> 4.dp
    }

    // backgroundColor defaults to transparent, so only the arc is drawn unless a track color is
    // passed in.
    CircularProgressIndicator(
        modifier = modifier
            .size(outerSize)
            .testTag("circular_progress_tag"),
        color = color,
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor
    )
}
