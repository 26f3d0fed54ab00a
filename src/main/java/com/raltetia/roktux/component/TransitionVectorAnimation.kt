/*
 * Returns a generic tween spec of duration milliseconds for a transition's values of type T,
 * produced inside a fixed-key replaceable group and, while a trace is recording, a matching trace
 * event.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class TransitionVectorAnimation<S, T>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<T>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<T> {
    /**
     * Every segment, whatever its start and target states, receives a tween of the same length.
     */
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<T> {
        composer.startReplaceableGroup(-1110018629)
        if (isTraceInProgress()) {
            traceEventStart(
                -1110018629,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:270)"
            )
        }
        // e.g. duration 500 makes each state change of T take half a second.
        val spec = tween<T>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
