/*
 * Gives a transition of Color values its animation spec, a tween whose length in milliseconds is
 * the color field, built inside a replaceable composer group with optional tracing.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class TextStyleColorAnimation<S>(
    private val color: Int
) : Lambda<FiniteAnimationSpec<Color>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Color> {
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Color> {
        composer.startReplaceableGroup(2123224536)
        // Start and end of the trace event sit behind the same isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventStart(
                2123224536,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1214)"
            )
        }
        // e.g. color = 250 makes each color change last 250 ms; 0 makes it jump at once.
        val spec = tween<Color>(durationMillis = color)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
