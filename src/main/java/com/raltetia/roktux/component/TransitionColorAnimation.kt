/*
 * Hands a transition the spec for animating Color: a tween whose duration in milliseconds comes
 * from the color field, created between matching replaceable group calls and, when tracing runs,
 * inside a trace event.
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

internal class TransitionColorAnimation<S>(
    private val color: Int
) : Lambda<FiniteAnimationSpec<Color>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Color> {
    /**
     * changed carries the caller's change flags and is only forwarded to the trace event.
     */
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Color> {
        composer.startReplaceableGroup(-1087050590)
        if (isTraceInProgress()) {
            traceEventStart(
                -1087050590,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:183)"
            )
        }
        // e.g. color = 150 turns a red-to-blue change into a 150 ms fade.
        val spec = tween<Color>(durationMillis = color)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
