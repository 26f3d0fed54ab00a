/*
 * Produces the Dp animation spec for a transition, a tween running duration milliseconds with
 * default easing, built inside a replaceable group with a fixed key and an optional trace event.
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

internal class TransitionDpAnimation<S>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<Dp>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Dp> {
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        // This key differs from the ones in the other Dp spec classes, which keeps these groups
        // distinct.
        composer.startReplaceableGroup(-1604740145)
        if (isTraceInProgress()) {
            traceEventStart(
                -1604740145,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:261)"
            )
        }
        // e.g. duration 200 moves 0.dp to 16.dp in 200 ms.
        val spec = tween<Dp>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
