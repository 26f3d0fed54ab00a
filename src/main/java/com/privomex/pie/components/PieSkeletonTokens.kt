/*
 * Holds the visual settings for skeleton placeholders. Colors pairs a base and a highlight color
 * per TagName, taken from the current JetTheme. The LocalSkeletonColors getter bundles all three
 * pairs into the value provided to the composition local of the same name, whose default throws if
 * nothing is provided. It also defines the pill and rounded-box shapes and the shimmer's repeating
 * animation spec.
 */
package com.privomex.pie.components

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.design.TagName
import app.elevation.JetTheme

internal object PieSkeletonTokens {

    val DefaultBoxShape: CornerBasedShape
        /**
         * Composable because it reads the current theme, so the shape follows whatever theme is in
         * scope.
         */
        @Composable get() = JetTheme.shapes.box

    @Immutable
    data class Colors(
        val baseColor: Color,
        val highlightColor: Color,
    )

    /**
     * The when has no else branch, so each TagName value needs its own line here.
     */
    @Composable
    fun colors(color: TagName) =
        when (color) {
            TagName.Default -> Colors(JetTheme.colors.skeletonDefault, JetTheme.colors.skeletonDefaultHighlight)
            TagName.Strong -> Colors(JetTheme.colors.skeletonStrong, JetTheme.colors.skeletonStrongHighlight)
            TagName.Subtle -> Colors(JetTheme.colors.skeletonSubtle, JetTheme.colors.skeletonSubtleHighlight)
        }

    /**
     * A new map is built on each read, so it picks up the colors of the theme active at that
     * moment.
     */
    val LocalSkeletonColors: ProvidedValue<Map<TagName, Colors>>
        @Composable get() =
            com.privomex.pie.components.LocalSkeletonColors provides mapOf(
                TagName.Default to colors(TagName.Default),
                TagName.Strong to colors(TagName.Strong),
                TagName.Subtle to colors(TagName.Subtle),
            )

    /**
     * RoundedCornerShape limits each corner to half the smaller side, so a 100dp radius gives
     * fully rounded ends on most skeleton heights.
     */
    val pillShape: Shape =
        RoundedCornerShape(100.dp)

    val roundedBoxShape: Shape =
        RoundedCornerShape(2.dp)

    /**
     * Each cycle waits 200 ms and then runs for 1700 ms, 1900 ms in all, and Restart jumps
     * straight back to the start value.
     */
    val shimmerProgress: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable(
            animation = tween(
                durationMillis = 1700,
                delayMillis = 200
            ),
            repeatMode = RepeatMode.Restart
        )
    }
}
