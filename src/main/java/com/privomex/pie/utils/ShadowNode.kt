/*
 * Paints one shadow behind a composable's content: the node's shape, moved by shadow.offset and
 * filled with the shadow color. An Android BlurMaskFilter blurs it when blurRadius is nonzero.
 * onAttach builds the filter and setShadow rebuilds it, while setShape only replaces the shape.
 * For shapes other than RectangleShape, the outline is cached together with the size, layout
 * direction and shape it was made from, and is made again only when one of these changes. The
 * content is drawn last, so it lies above the shadow.
 */
package com.privomex.pie.utils

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection

internal class ShadowNode(
    private var shadow: Shadow,
    private var shape: Shape,
) : Modifier.Node(),
    DrawModifierNode {

    private var lastSize: Size? = null
    private var layoutDirection: LayoutDirection? = null
    private var lastShape: Shape? = null
    private var outline: Outline? = null
    private val paint = Paint()

    /**
     * Set only for a nonzero blurRadius, so every read sits behind the same check.
     */
    private lateinit var maskFilter: BlurMaskFilter

    override fun onAttach() {
        updateBlurMaskFilter()
    }

    override fun ContentDrawScope.draw() {
        drawIntoCanvas { canvas ->
            val frameworkPaint = paint.asFrameworkPaint()
            if (shadow.blurRadius != 0f) {
                frameworkPaint.maskFilter = maskFilter
            }
            frameworkPaint.color = shadow.color.toArgb()
            // The shadow keeps the node's size and is moved by the offset: with offset (4, 6) and
            // size 100×50, the rect spans (4, 6) to (104, 56).
            val left = shadow.offset.x
            val top = shadow.offset.y
            val right = left + size.width
            val bottom = top + size.height
            // RectangleShape skips making an outline and leaves the cache as it is.
            if (shape == RectangleShape) {
                canvas.drawRect(
                    left,
                    top,
                    right,
                    bottom,
                    paint,
                )
            } else {
                // On the first draw lastSize is null, so an outline is always made. The cached one
                // is reused only when all three inputs match the ones stored with it below, which
                // is why the non-null assertion holds.
                val outline =
                    if (size != lastSize || layoutDirection != this@ShadowNode.layoutDirection || shape != lastShape) {
                        shape.createOutline(
                            size,
                            layoutDirection,
                            this,
                        )
                    } else {
                        this@ShadowNode.outline!!
                    }
                when (outline) {
                    is Outline.Generic -> {
                        // Translate a copy so the cached outline path stays untouched between draws
                        Path().let {
                            it.addPath(outline.path)
                            it.translate(shadow.offset)
                            canvas.drawPath(it, paint)
                        }
                    }

                    is Outline.Rounded -> {
                        // Equal corners allow a direct drawRoundRect on the offset rect, and since
                        // any corner can supply the radius, the bottom-left one is used. Unequal
                        // corners go through a translated path instead.
                        if (outline.roundRect.isUniformRadii()) {
                            canvas.drawRoundRect(
                                left,
                                top,
                                right,
                                bottom,
                                outline.roundRect.bottomLeftCornerRadius.x,
                                outline.roundRect.bottomLeftCornerRadius.y,
                                paint,
                            )
                        } else {
                            Path().let {
                                it.addRoundRect(outline.roundRect)
                                it.translate(shadow.offset)
                                canvas.drawPath(it, paint)
                            }
                        }
                    }

                    is Outline.Rectangle -> {
                        canvas.drawRect(
                            left,
                            top,
                            right,
                            bottom,
                            paint,
                        )
                    }
                }
                // Caches the outline together with exactly the inputs checked above.
                this@ShadowNode.outline = outline
                lastSize = size
                this@ShadowNode.layoutDirection = layoutDirection
                lastShape = shape
            }
        }
        drawContent()
    }

    fun setShape(shape: Shape) {
        this.shape = shape
    }

    fun setShadow(shadow: Shadow) {
        this.shadow = shadow
        updateBlurMaskFilter()
    }

    /**
     * Compares the x radii of all four corners and the y radii of all four corners separately, so
     * elliptical corners with x different from y still count as uniform when every corner matches.
     */
    private fun RoundRect.isUniformRadii(): Boolean {
        val radiusX = topLeftCornerRadius.x
        val radiusY = topLeftCornerRadius.y

        return radiusX == topRightCornerRadius.x && topRightCornerRadius.x == bottomRightCornerRadius.x && bottomRightCornerRadius.x == bottomLeftCornerRadius.x &&
            radiusY == topRightCornerRadius.y && topRightCornerRadius.y == bottomRightCornerRadius.y && bottomRightCornerRadius.y == bottomLeftCornerRadius.y
    }

    /**
     * Android's BlurMaskFilter requires a radius above zero, so no filter is built for a zero
     * blurRadius.
     */
    private fun updateBlurMaskFilter() {
        if (shadow.blurRadius != 0f) {
            maskFilter = BlurMaskFilter(shadow.blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
    }
}
