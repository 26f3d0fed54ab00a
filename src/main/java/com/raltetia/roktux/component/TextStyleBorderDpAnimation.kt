/*
 * Supplies the animation spec for Dp values in a transition: each call wraps the creation of a
 * tween lasting duration milliseconds in its own replaceable composer group, with optional
 * tracing.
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

internal class TextStyleBorderDpAnimation<S>(
    private val duration: Int
) : Lambda<FiniteAnimationSpec<Dp>>(3), (Transition.Segment<S>, Composer, Int) -> FiniteAnimationSpec<Dp> {
    /**
     * Every segment gets the same tween, with the library's default easing and no delay.
     */
    override operator fun invoke(
        segment: Transition.Segment<S>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        composer.startReplaceableGroup(218218273)
        if (isTraceInProgress()) {
            traceEventStart(
                218218273,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:245)"
            )
        }
        val spec = tween<Dp>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing the group before returning keeps the composer's group nesting balanced with the
        // start call.
        composer.endReplaceableGroup()
        return spec
    }
}
