/*
 * Draws an animated route between two map coordinates inside MapLayerScope. CurvedRoute converts
 * both LatLng values with toScreenOffset and then paints three layers: a faint straight line, a
 * curve bowed by curvePath, and a moving piece of that curve cut by segmentPath. An infinite
 * linear transition supplies the progress that segmentPath reads on every draw, so the highlighted
 * piece sweeps along the curve in a loop over the full curve.
 */
package orders.ordertrackingmap

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.google.android.gms.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
internal fun MapLayerScope.CurvedRoute(
    from: LatLng,
    to: LatLng,
    modifier: Modifier = Modifier,
) {
    val primaryColor = AppTheme.colors.routeProgress
    val secondaryColor = Color(0xFFF9BE94)
    val outline = Color(0x1A000000)
    val strokeWidth = 5.dp
    // One PathMeasure is kept across recompositions, and segmentPath points it at the current
    // curve on every draw.
    val pathMeasure = remember { PathMeasure() }

    val transition = rememberInfiniteTransition(label = "loop transition")
    // Progress runs from -1 to 1.5 over 2000 ms and then restarts. It is passed to segmentPath as
    // a lambda read inside the draw block, so each frame recomputes the segment.
    val transitionProgress by transition.animateFloat(
        initialValue = -1.0f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, delayMillis = 0, easing = LinearEasing),
        ),
        label = "segment transition",
    )

    Canvas(modifier = modifier.fillMaxWidth()) {
        val fromPosition = from.toScreenOffset()
        val start = Offset(fromPosition.x.toFloat(), fromPosition.y.toFloat())
        val toPosition = to.toScreenOffset()
        val end = Offset(toPosition.x.toFloat(), toPosition.y.toFloat())

        // The layers are painted in order: outline, full curve, then the moving segment, so the
        // segment sits on top.
        drawLine(
            color = outline,
            start = start,
            end = end,
            strokeWidth = strokeWidth.toPx(),
        )

        val curvePath = curvePath(start, end)
        val transitionPath = segmentPath(
            pathMeasure = pathMeasure,
            progress = { transitionProgress },
            source = curvePath,
        )

        drawPath(
            path = curvePath,
            color = secondaryColor,
            style = Stroke(width = strokeWidth.toPx()),
        )

        drawPath(
            path = transitionPath,
            color = primaryColor,
            style = Stroke(width = strokeWidth.toPx()),
        )
    }
}

private fun curvePath(from: Offset, to: Offset): Path {
    val curve = Path()
    var startX = from.x
    var startY = from.y
    val endX = to.x
    val endY = to.y

    // Midpoint
    val midX = (endX - startX) / 2 + startX
    val midY = (endY - startY) / 2 + startY

    // Vector from the left end point to the midpoint
    val dx: Float
    val dy: Float

    // Using the point with the smaller x as the base makes the vector point rightward either way,
    // so the curve bows to the same side whichever endpoint is from.
    if (endX > startX) {
        dx = midX - startX
        dy = midY - startY
    } else {
        dx = (midX - endX)
        dy = (midY - endY)
    }

    val distance = sqrt((startX - endX).toDouble().pow(2.0) + (startY - endY).toDouble().pow(2.0))
    val curvature = 0.15
    // The vector's angle is turned back a quarter turn, and the control point is moved that way
    // from the midpoint by 15% of the route length. Example: start (0,0) and end (200,0) give mid
    // (100,0), angle 0, direction (0,-1) and offset 30, so the control point is (100,-30).
    val normalX = midX + curvature * distance * cos(Math.toRadians((Math.atan2(dy.toDouble(), dx.toDouble()) * (180 / Math.PI) - 90)))
    val normalY = midY + curvature * distance * sin(Math.toRadians((Math.atan2(dy.toDouble(), dx.toDouble()) * (180 / Math.PI) - 90)))

    curve.moveTo(startX, startY)
    curve.cubicTo(startX, startY, normalX.toFloat(), normalY.toFloat(), endX, endY)

    return curve
}

private fun segmentPath(
    pathMeasure: PathMeasure,
    progress: () -> Float,
    source: Path,
): Path {
    val target = Path()
    pathMeasure.setPath(source, forceClosed = false)
    val transitionProgress = progress()
    // With a length of 100, progress -0.5 gives start 50 and end 100, which is the second half.
    // Progress 0.5 gives start 0 and end 50. At exactly 0 the start equals the end, so the segment
    // is empty.
    val start = if (transitionProgress <= 0) (1 + transitionProgress) * pathMeasure.length else 0f
    val end = if (transitionProgress <= 0) pathMeasure.length else transitionProgress * pathMeasure.length
    pathMeasure.getSegment(start, end, target, true)
    return target
}
