/*
 * Builds a modifier that draws a dashed rounded outline over a composable's content. The
 * composable invoke turns the dp sizes into pixels, keeps one DashedStrokeDrawer in the composer's
 * remembered slot and hands it to drawWithCache, and that drawer then draws the content first and
 * the stroke on top.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import kotlin.jvm.internal.Lambda

internal class DashedBorderModifier(
    private val color: Color,
    private val strokeWidth: Dp,
    private val cornerRadius: Dp
) : Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {

    /**
     * Must run inside composition, since it reads a composition local and uses the composer's
     * group and remember slots.
     */
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Opens a replaceable group that endReplaceableGroup closes just before the return; there
        // is no early exit, so the two always pair.
        composer.startReplaceableGroup(881283341)
        if (isTraceInProgress()) {
            traceEventStart(
                881283341,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.dashedBorder.<anonymous> (ModifierFactory.kt:771)"
            )
        }
        // Reading density here means a density change alters the pixel keys below and rebuilds the
        // drawer; e.g. 2.dp at density 3 gives 6f.
        val density = composer.consume(LocalDensity)
        val strokeWidthPx = with(density) { strokeWidth.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        // Every key is checked so the remembered slots stay in step
        val invalid =
            composer.changed(strokeWidthPx as Any?) or
                composer.changed(cornerRadiusPx as Any?) or
                composer.changed(color as Any?)
        // Holds Composer.Empty on first composition, which forces the drawer to be created.
        var cacheDrawer = composer.rememberedValue()
        if (invalid || cacheDrawer === Composer.Empty) {
            cacheDrawer = DashedStrokeDrawer(strokeWidthPx, cornerRadiusPx, color)
            composer.updateRememberedValue(cacheDrawer)
        }
        @Suppress("UNCHECKED_CAST")
        val result = modifier.then(Modifier.drawWithCache(cacheDrawer as CacheDrawScope.() -> DrawResult))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

    private class DashedStrokeDrawer(
        private val strokeWidth: Float,
        private val cornerRadius: Float,
        private val color: Color
    ) : Lambda<DrawResult>(1), (CacheDrawScope) -> DrawResult {

        override fun invoke(cacheScope: CacheDrawScope): DrawResult =
            cacheScope.onDrawWithContent {
                drawContent()
                // Dash intervals are in pixels: 10 px drawn, 10 px skipped, starting at phase 0.
                val stroke =
                    Stroke(
                        strokeWidth,
                        pathEffect =
                        PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )
                // The stroke is centered on the bounds' edge, so half its width falls outside the
                // node; the single corner value is used for both x and y.
                drawRoundRect(
                    color = color,
                    style = stroke,
                    cornerRadius = CornerRadius(cornerRadius)
                )
            }
    }
}
