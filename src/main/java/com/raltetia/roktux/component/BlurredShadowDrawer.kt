/*
 * Paints a blurred, rounded shadow around a composable's bounds by drawing a grown, offset round
 * rect onto the canvas while the element's own rounded area is clipped away. Each invoke builds a
 * fresh paint and both paths from the fields, so nothing is carried from one draw to the next.
 */
package com.raltetia.roktux.component

import android.graphics.BlurMaskFilter

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/**
 * Draws a rectangular drop shadow behind the element without clipping the element itself.
 */
internal class BlurredShadowDrawer(
    private val spread: Float,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val blurRadius: Dp,
    private val cornerRadius: Dp
) : Lambda<Unit>(1), (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val canvas = drawContext.canvas
        val paint =
            Paint().apply {
                asFrameworkPaint().apply {
                    setColor(this@BlurredShadowDrawer.color.toArgb())
                    // A zero radius leaves the paint without a mask filter, which gives a
                    // sharp-edged shadow.
                    if (blurRadius != 0.dp) {
                        maskFilter =
                            BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                    }
                }
            }
        // spread is read as dp and grows every side equally, while the offsets move the whole box;
        // e.g. spread 4 and offsetX 2.dp at density 2 give left = -8 + 4 = -4 px and right = width
        // + 12 px.
        val left = -spread.dp.toPx() + offsetX.toPx()
        val top = -spread.dp.toPx() + offsetY.toPx()
        val right = size.width + spread.dp.toPx() + offsetX.toPx()
        val bottom = size.height + spread.dp.toPx() + offsetY.toPx()

        // Cut the element's own bounds out so the shadow is only drawn outside of it
        val path =
            Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(0f, 0f, size.width, size.height),
                        cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
                    )
                )
            }
        // Because the element's area is excluded, a translucent shadow color does not show through
        // the element itself.
        clipPath(path, ClipOp.Difference) {
            val shadowPath =
                Path().apply {
                    addRoundRect(
                        RoundRect(
                            rect = Rect(left, top, right, bottom),
                            cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
                        )
                    )
                }
            canvas.drawPath(shadowPath, paint)
        }
    }
}
