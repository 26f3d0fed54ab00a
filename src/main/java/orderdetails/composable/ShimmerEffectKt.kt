/*
 * Returns a gradient brush built from theme shimmer colours. The end point of the gradient slides
 * diagonally on an endless animation.
 */
package orderdetails.composable

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.elevation.AppTheme

@Composable
fun shimmerBrush(): Brush {
    val colors = AppTheme.colors
    // The colours run base, highlight at 30% alpha, then base again, which puts the faint
    // highlight in the middle.
    val shimmerColors = listOf(
        colors.shimmerBaseColor,
        colors.shimmerHighlightColor.copy(alpha = 0.3f),
        colors.shimmerBaseColor,
    )

    // The value moves from 0 to 1500 over 1200 ms and then restarts at 0 instead of reversing, so
    // each sweep runs the same direction. Reading it below makes callers recompose per frame.
    val offsetX = rememberInfiniteTransition(label = "shimmer_transition").animateFloat(
        initialValue = 0f,
        targetValue = 1500f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer_animation",
    )

    // At the end of a cycle the end point is (1500, 1500).
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(offsetX.value, offsetX.value),
    )
}
