/*
 * Builds a composable Modifier extension that paints a border with a different width on each edge
 * over the element's content. composeBorder converts the dp widths and radius to pixels with the
 * current density, picks an optional dash effect, and then chains drawWithCache. Its draw block
 * paints the content first. It then goes clockwise from the top, drawing four edge lines and four
 * quarter-circle corner arcs. widths is indexed as top, right, bottom, left, so it needs at least
 * four entries, and a shorter list throws IndexOutOfBoundsException when drawing.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import kotlin.math.min

import model.BorderStyle

/**
 * Draws a border with its own width per edge (top, right, bottom, left) and corners rounded by
 * [radius]. Edges are drawn as lines and corners as arcs; a dashed [style] uses a 10/10 dash
 * pattern. Note: [widths] and [radius] are in dp values.
 */
internal class MultiDimensionalBorderModifier(
    private val widths: List<Float>,
    private val style: BorderStyle,
    private val radius: Float,
    private val color: Color
) {

    /**
     * The lambda reads LocalDensity.current, so it must be invoked during composition, and the
     * pixel values are fixed at that point. For example, at density 2 a width of 1.5 dp becomes 3
     * px and a radius of 8 dp becomes 16 px.
     */
    fun composeBorder(): @Composable Modifier.() -> Modifier = {
        val density = LocalDensity.current
        val widthsPx = widths.map { density.run { it.dp.toPx() } }
        val radiusPx = density.run { radius.dp.toPx() }
        val pathEffect = if (style == BorderStyle.Dashed) {
            // The intervals are 10 px on and 10 px off with phase 0. They are given in drawing
            // pixels rather than dp, so the dashes keep the same pixel length on any density.
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            // Every other BorderStyle value gets continuous strokes, and style is not read
            // anywhere else, so Dashed is the only style that changes the output.
            null
        }

        this.then(Modifier.drawWithCache {
            // The block runs on every draw, and calling drawContent first makes the border paint
            // over the content instead of under it.
            onDrawWithContent {
                // Corner arcs use the thinner of the two adjacent widths, e.g. 4 px and 2 px give a
                // 2 px arc, and are transparent when that width is 0.
                drawContent()
                // w and h are the size of the drawing area in pixels, and every edge and arc
                // position is measured from them.
                val w = size.width
                val h = size.height
                // Color.Transparent stands in for a zero-width edge, so a 0 px line draws with that colour
                // instead of color.
                val topColor = if (widthsPx[0] > 0f) color else Color.Transparent
                // Strokes are centred on their path, so the line sits widthsPx[0]/2 down to keep
                // its full width inside the bounds. For example, with w = 100, radiusPx = 16 and
                // right and left widths of 2 and 6 px, the line runs from x = 19 to x = 83,
                // leaving room for the corner arcs.
                drawLine(
                    color = topColor,
                    start = Offset(radiusPx + widthsPx[3] / 2, widthsPx[0] / 2),
                    end = Offset(w - radiusPx - widthsPx[1] / 2, widthsPx[0] / 2),
                    strokeWidth = widthsPx[0],
                    pathEffect = pathEffect
                )

                // Top-Right Corner
                drawArc(
                    color = if (min(widthsPx[0], widthsPx[1]) > 0f) color else Color.Transparent,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        w - radiusPx * 2 - widthsPx[1] / 2,
                        widthsPx[0] / 2
                    ),
                    size = Size(radiusPx * 2, radiusPx * 2),
                    style = Stroke(
                        width = min(widthsPx[0], widthsPx[1]),
                        pathEffect = pathEffect
                    )
                )

                // Right Edge
                val rightColor = if (widthsPx[1] > 0f) color else Color.Transparent
                // The line is centred half the right width in from the edge and spans from
                // radiusPx to h - radiusPx vertically, between the two right-hand arcs.
                drawLine(
                    color = rightColor,
                    start = Offset(w - widthsPx[1] / 2, radiusPx),
                    end = Offset(w - widthsPx[1] / 2, h - radiusPx),
                    strokeWidth = widthsPx[1],
                    pathEffect = pathEffect
                )

                // Bottom-Right Corner
                drawArc(
                    color = if (min(widthsPx[1], widthsPx[2]) > 0f) color else Color.Transparent,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        w - radiusPx * 2 - widthsPx[1] / 2,
                        h - radiusPx * 2 - widthsPx[2] / 2
                    ),
                    size = Size(radiusPx * 2, radiusPx * 2),
                    style = Stroke(
                        width = min(widthsPx[1], widthsPx[2]),
                        pathEffect = pathEffect
                    )
                )

                // Bottom Edge
                val bottomColor = if (widthsPx[2] > 0f) color else Color.Transparent
                // The line runs right to left over the same x range as the top edge, so a dash
                // pattern starts at its right end and keeps the clockwise direction.
                drawLine(
                    color = bottomColor,
                    start = Offset(w - radiusPx - widthsPx[1] / 2, h - widthsPx[2] / 2),
                    end = Offset(radiusPx + widthsPx[3] / 2, h - widthsPx[2] / 2),
                    strokeWidth = widthsPx[2],
                    pathEffect = pathEffect
                )

                // Bottom-Left Corner
                drawArc(
                    color = if (min(widthsPx[2], widthsPx[3]) > 0f) color else Color.Transparent,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        widthsPx[3] / 2,
                        h - radiusPx * 2 - widthsPx[2] / 2
                    ),
                    size = Size(radiusPx * 2, radiusPx * 2),
                    style = Stroke(
                        width = min(widthsPx[2], widthsPx[3]),
                        pathEffect = pathEffect
                    )
                )

                // Left Edge
                val leftColor = if (widthsPx[3] > 0f) color else Color.Transparent
                // The line is drawn from bottom to top, which closes the clockwise loop. With a
                // radius of 0 the edges meet at the corners and every arc gets a 0 × 0 box.
                drawLine(
                    color = leftColor,
                    start = Offset(widthsPx[3] / 2, h - radiusPx),
                    end = Offset(widthsPx[3] / 2, radiusPx),
                    strokeWidth = widthsPx[3],
                    pathEffect = pathEffect
                )

                // Top-Left Corner
                drawArc(
                    color = if (min(widthsPx[3], widthsPx[0]) > 0f) color else Color.Transparent,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(widthsPx[3] / 2, widthsPx[0] / 2),
                    size = Size(radiusPx * 2, radiusPx * 2),
                    style = Stroke(
                        width = min(widthsPx[3], widthsPx[0]),
                        pathEffect = pathEffect
                    )
                )
            }
        })
    }
}
