/*
 * Supplies a transition with a tween spec for any value type T, its length set by duration in
 * milliseconds, and records the call as a replaceable composer group with an optional trace event.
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

internal class TransitionValueAnimation<S, T>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<T>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<T> {
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<T> {
        // Group start and end bracket the tween creation, and the trace event nests inside them.
        composer.startReplaceableGroup(-371628012)
        if (isTraceInProgress()) {
            traceEventStart(
                -371628012,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:216)"
            )
        }
        // tween uses the library's default easing and no start delay.
        val spec = tween<T>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
