/*
 * Provides a generic tween spec for any value type T in a transition, lasting duration
 * milliseconds, wrapped in a replaceable composer group and an optional trace event.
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

internal class TextStyleValueAnimation<S, T>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<T>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<T> {
    /**
     * T is chosen by the caller; tween works for any type that the transition can convert to an
     * animation vector.
     */
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<T> {
        composer.startReplaceableGroup(-318692885)
        if (isTraceInProgress()) {
            traceEventStart(
                -318692885,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1334)"
            )
        }
        val spec = tween<T>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Must follow the start call on this same path so that group nesting stays balanced.
        composer.endReplaceableGroup()
        return spec
    }
}
