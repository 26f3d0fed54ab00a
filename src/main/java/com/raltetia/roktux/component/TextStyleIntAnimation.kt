/*
 * Returns the tween spec used to animate Int values in a transition, with duration as its length
 * in milliseconds; the call runs between a start and an end replaceable group on the composer.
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

internal class TextStyleIntAnimation<S>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<Int>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Int> {
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Int> {
        // Opened here and closed before the return, with nothing in between that can exit early.
        composer.startReplaceableGroup(1101810412)
        if (isTraceInProgress()) {
            traceEventStart(
                1101810412,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1268)"
            )
        }
        // e.g. duration 300 makes each Int change take 300 ms; a duration of 0 reaches the target
        // at once.
        val spec = tween<Int>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
