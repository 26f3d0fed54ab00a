package jet.ui.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rectangular shape which starts at fraction [startFraction], and ends at fraction [endFraction].
 * The shape will not be smaller than 1px.
 */
internal class FractionalSpanShape(
    private val startFraction: Float,
    private val endFraction: Float
) : Shape {
    /**
     * Clamping keeps the outline at least 1px wide at either edge. With width 100 and both
     * fractions 0, right becomes 1. With both fractions 1, left becomes 99.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = Outline.Rectangle(
        Rect(
            left = (startFraction * size.width).coerceAtMost(size.width - 1f),
            top = 0f,
            right = (endFraction * size.width).coerceAtLeast(1f),
            bottom = size.height
        )
    )
}
