/*
 * Gives a transition of Float values a tween spec lasting duration milliseconds, created between a
 * replaceable group start and end on the composer and optionally wrapped in a trace event.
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

internal class TransitionFloatAnimation<S>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<Float>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Float> {
    /**
     * changed is passed only to traceEventStart; the spec itself depends on duration alone.
     */
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceableGroup(-857796109)
        if (isTraceInProgress()) {
            traceEventStart(
                -857796109,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:292)"
            )
        }
        // e.g. duration 300 takes a value from 0f to 1f in 300 ms; 0 lands on 1f at once.
        val spec = tween<Float>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
