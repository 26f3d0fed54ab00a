package com.privomex.pie.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import pie.components.LogoShape
import app.design.TagName
import app.design.semantics.skeleton

/**
 * A skeleton is a component that is temporarily displayed in place of real content while that is loading.
 *
 * The **size** of the skeleton is determined by [size] and the [modifier]. This means that the size, offset and
 * location of a skeleton can be modified like any other component, as long as it is possible to mirror
 * those sizes in the content it is representing. Eg. if you have an image of 100dp x 100dp and you
 * replace it with a skeleton, make sure that the skeleton also has a [Modifier.size] of 100dp x 100dp.
 *
 * @param size the size applied to the skeleton before the [modifier]
 * @param show whether the skeleton is shown. If false the component has no visuals at all
 * @param skeletonVariant determines the general shape of the skeleton. Default is [SkeletonVariant.BoxVariant]
 * @param tag the color of the skeleton component. Default is [TagName.Default]
 */
@Composable
fun PieSkeleton(
    size: DpSize = DpSize.Unspecified,
    show: Boolean = true,
    modifier: Modifier = Modifier,
    tag: TagName = TagName.Default,
    skeletonVariant: SkeletonVariant = SkeletonVariant.BoxVariant(PieSkeletonTokens.DefaultBoxShape)
) {

    Spacer(
        modifier.size(size).skeletonModifier(
            skeletonVariant, show, tag
        )
    )
}

internal val LocalSkeletonColors =
    staticCompositionLocalOf<Map<TagName, PieSkeletonTokens.Colors>> {
        error("No SkeletonColors provided. Did you forget to wrap your screen with `JetTheme{ }` ?")
    }

internal fun DrawScope.drawSkeleton(
    color: Color,
    highlight: ShimmerHighlight,
    direction: LayoutDirection?,
    outline: Outline?,
    size: Size?,
    progress: Float,
    variant: SkeletonVariant
): Outline {
    val shape = variant.shape

    // Only the line-count variant maps to LogoShape, so this branch draws a row of square logo
    // tiles instead of one stretched shape.
    if (shape === LogoShape && variant is SkeletonVariant.SkeletonLineCount) {
        return drawStarSkeleton(
            color,
            highlight,
            direction,
            if (this.size == size) outline else null,
            progress,
            shape,
            variant
        )
    } else {
        val drawSize = this.size
        // The previous outline is reused only when neither the draw size nor the layout direction
        // has changed; otherwise it is rebuilt from the shape.
        val cachedOutline =
            if (drawSize == size && layoutDirection == direction) {
                outline
            } else {
                null
            }
        val shapeOutline =
            cachedOutline ?: shape.createOutline(drawSize, layoutDirection, this)
        // The base fill is drawn first so the translucent shimmer gradient lands on top of it.
        drawOutline(shapeOutline, color)
        drawOutline(
            outline = shapeOutline,
            alpha = highlight.alphaFor(progress),
            brush = highlight.brushFor(progress, drawSize)
        )

        // Returned so the caller can pass it back as outline on the next draw and skip recreating
        // it.
        return shapeOutline
    }
}

private fun DrawScope.drawStarSkeleton(
    color: Color,
    highlight: ShimmerHighlight,
    direction: LayoutDirection?,
    outline: Outline?,
    progress: Float,
    shape: Shape,
    variant: SkeletonVariant.SkeletonLineCount
): Outline {
    // Each tile is a square whose side is the smaller dimension, so a 300 by 50 area gives 50 by
    // 50 tiles.
    val size = Size(height = this.size.minDimension, width = this.size.minDimension)

    val cachedOutLine =
        if (this.size == size && layoutDirection == direction) {
            outline
        } else {
            null
        }
    val outline =
        cachedOutLine ?: shape.createOutline(size, layoutDirection, this)

    // This fill sits at the origin before any shift; the loop then paints the first tile at the
    // same position again.
    drawOutline(outline, color)
    // Draws the square outline once per count, shifted along the x axis
    for (index in 0 until variant.count) {
        // Tile n is shifted by n times the tile width; the matching translate below undoes it so
        // the next tile starts from the original origin.
        drawContext.transform.translate(index * size.width, 0f)
        drawOutline(outline, color)
        drawOutline(
            outline = outline,
            brush = highlight.brushFor(progress, this.size),
            alpha = highlight.alphaFor(progress)
        )
        drawContext.transform.translate(index * -size.width, -0f)
    }
    return outline
}

internal fun Modifier.skeletonModifier(
    variant: SkeletonVariant,
    show: Boolean,
    color: TagName
): Modifier =
    then(SkeletonElement(variant, show, color).skeleton(color, variant, show))

private val SkeletonVariant.shape: Shape
    get() = when (this) {
        is SkeletonVariant.BoxVariant -> shape
        is SkeletonVariant.SkeletonLineCount -> LogoShape
        is SkeletonVariant.CircleVariant -> CircleShape
    }
