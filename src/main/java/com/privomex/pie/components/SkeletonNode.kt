/*
 * Draws a shimmering placeholder for a composable and cross-fades between it and the real content.
 * Two Animatables hold the opacities: skeletonAlpha scales the wrapped content, and contentAlpha
 * scales the placeholder painted by drawSkeleton. shimmerProgress sets where the highlight is.
 * setColor must run, as onAttach does, before the first draw, because draw reads the lateinit
 * colors. updateContentVisibility drives both fades.
 */
package com.privomex.pie.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch
import app.design.TagName

internal class SkeletonNode(
    color: TagName,
    variant: SkeletonVariant,
    visible: Boolean,
) : Modifier.Node(),
  CompositionLocalConsumerModifierNode,
  DrawModifierNode {

    /**
     * Set by setColor from the LocalSkeletonColors entry for the current tag, and supplies
     * highlightColor and baseColor to draw.
     */
    private lateinit var colors: PieSkeletonTokens.Colors
    /**
     * Holds the size and direction of the previous frame, because draw records them only after
     * drawing, so drawSkeleton gets null on the first frame.
     */
    private var lastSize: Size? = null
    private var layoutDirection: LayoutDirection? = null
    /**
     * With visible true, the wrapped content starts hidden (0) and the placeholder starts shown
     * (contentAlpha 1); with false it is the other way round.
     */
    private val skeletonAlpha = Animatable(if (visible) 0f else 1f)
    private val contentAlpha = Animatable(if (visible) 1f else 0f)
    private val paint = Paint()
    private val shimmerProgress = Animatable(0f)
    private var outline: Outline? = null
    private var color = color
    var variant = variant
    private var visible = visible

    override fun onAttach() {
        updateContentVisibility(visible)
        setColor(this.color)

        // The shimmer runs only when the placeholder is requested or is still at least 1% opaque;
        // it is launched once, toward 1f, with the token spec.
        if (visible || contentAlpha.value >= 0.01f) {
            coroutineScope.launch {
                shimmerProgress.animateTo(1f, PieSkeletonTokens.shimmerProgress)
            }
        }
    }

    override fun ContentDrawScope.draw() {
        colors.apply {
            val shimmerHighlight = ShimmerHighlight(
                highlightColor = highlightColor,
            )
            // Each alpha takes one of three paths: below 0.01 nothing is drawn, above 0.99 it
            // draws directly, and in between it draws into a layer. For example, 0.5 sets the
            // paint alpha to 0.5, so the whole group is composited at half opacity instead of each
            // shape fading on its own.
            when (skeletonAlpha.value) {
                in 0.01f..0.99f -> {
                    paint.alpha = skeletonAlpha.value
                    val canvas = this@draw.drawContext.canvas
                    val bounds = this@draw.size.toRect()
                    canvas.saveLayer(bounds, paint)
                    this@draw.drawContent()
                    canvas.restore()
                }

                else -> if (skeletonAlpha.value >= .99f) drawContent()
            }

            // The same three-way choice applies to the placeholder, which is painted after the
            // content and so sits on top of it.
            when (contentAlpha.value) {
                in 0.01f..0.99f -> {
                    paint.alpha = contentAlpha.value
                    val canvas = this@draw.drawContext.canvas
                    val bounds = this@draw.size.toRect()
                    canvas.saveLayer(bounds, paint)
                    outline = drawSkeleton(
                        color = baseColor,
                        highlight = shimmerHighlight,
                        direction = this@SkeletonNode.layoutDirection,
                        outline = outline,
                        size = lastSize,
                        progress = shimmerProgress.value,
                        variant = variant,
                    )
                    canvas.restore()
                }

                else -> if (contentAlpha.value >= .99f) {
                    outline = drawSkeleton(
                        color = baseColor,
                        highlight = shimmerHighlight,
                        direction = this@SkeletonNode.layoutDirection,
                        outline = outline,
                        size = lastSize,
                        progress = shimmerProgress.value,
                        variant = variant,
                    )
                }
            }
        }

        lastSize = size
        this@SkeletonNode.layoutDirection = layoutDirection
    }

    fun setColor(color: TagName) {
        this.color = color
        // Throws if the current LocalSkeletonColors has no entry for this tag, so every tag
        // used must be registered in that map.
        this.colors =
            currentValueOf(LocalSkeletonColors)[color] ?: error("$color not found in LocalSkeletonColors")
    }

    fun updateContentVisibility(visible: Boolean) {
        this.visible = visible
        // One coroutine runs the two fades in order: animateTo suspends, so the content fade
        // (default 300 ms tween) finishes before the placeholder fade starts. A newer animateTo on
        // the same Animatable cancels the one still running.
        coroutineScope.launch {
            skeletonAlpha.animateTo(
                targetValue = if (visible) 0f else 1f,
                animationSpec = tween(),
            )
            contentAlpha.animateTo(
                targetValue = if (visible) 1f else 0f,
                animationSpec = tween(),
            )
        }
    }
}
