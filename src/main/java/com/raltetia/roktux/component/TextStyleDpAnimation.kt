/*
 * Creates the Dp animation spec that a transition asks for on each state change: a tween lasting
 * duration milliseconds, made inside a fixed-key replaceable group and optionally traced.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

internal class TextStyleDpAnimation<S>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<Dp>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Dp> {
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        // The group key is reused as the trace event key below.
        composer.startReplaceableGroup(1275172494)
        if (isTraceInProgress()) {
            traceEventStart(
                1275172494,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:253)"
            )
        }
        // With duration 400, a change from 0.dp to 8.dp takes 400 ms and follows the default
        // easing curve.
        val spec = tween<Dp>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
