/*
 * Builds the Compose transition spec for Color values: each call, whatever the segment, yields a
 * tween of durationMillis. It is wrapped in a replaceable group on the given composer and in a
 * trace event when tracing is active.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import model.ComponentState
import androidx.compose.ui.graphics.Color

// Transition spec that animates with a tween of the given duration.
internal class ColorTransitionSpec(private val durationMillis: Int) :
    (Transition.Segment<ComponentState>, Composer, Int) -> FiniteAnimationSpec<Color> {
    /**
     * Function-type entry point, so the instance can be handed over directly as a transitionSpec;
     * it delegates unchanged.
     */
    override fun invoke(p1: Transition.Segment<ComponentState>, p2: Composer, p3: Int): FiniteAnimationSpec<Color> {
        return createTransitionSpec(p1, p2, p3)
    }

    fun createTransitionSpec(
        segment: Transition.Segment<ComponentState>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Color> {
        composer.startReplaceableGroup(-1089681124)
        if (isTraceInProgress()) {
            traceEventStart(
                -1089681124,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1292)",
            )
        }
        // The tween interpolates Color with the default easing and no delay; every segment gets
        // the same spec.
        val spec = tween<Color>(durationMillis = durationMillis)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
