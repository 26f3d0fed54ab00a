/*
 * Works out the shimmer's opacity and gradient for a progress value from 0 to 1.
 */
package com.privomex.pie.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import kotlin.math.max

internal class ShimmerHighlight(
    private val highlightColor: Color,
) {
    /**
     * Fades in up to FADE_IN_END (0.4) and fades out after it; for example, 0.2 gives 0.2/0.4 =
     * 0.5 and 0.7 gives 1 − 0.3/0.6 = 0.5.
     */
    fun alphaFor(progress: Float) =
        if (progress <= FADE_IN_END) {
            lerp(0F, 1F, progress / FADE_IN_END)
        } else {
            lerp(1F, 0F, (progress - FADE_IN_END) / (1 - FADE_IN_END))
        }

    fun brushFor(progress: Float, size: Size): Brush =
        Brush.linearGradient(
            listOf(
                highlightColor.copy(alpha = 0F),
                highlightColor,
                highlightColor.copy(alpha = 0F),
            ),
            start = Offset.Zero,
            end = Offset(
                x = max(size.width, size.height) * progress * 2,
                y = 0.01f
            )
        )

    companion object {
        const val FADE_IN_END = 1 / 2.5F
    }
}
