/*
 * Supplies a fixed-length tween as the transition spec for nullable CornerRadiusValue shapes that
 * animate across ComponentState changes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.ComponentState
import model.CornerRadiusValue

/**
 * Tween timing spec for animated [CornerRadiusValue] values.
 */
internal class ShapeTransitionSpecFactory(private val duration: Int) {
    /**
     * The spec's type is nullable, so changes to or from null also use this tween. The values are
     * interpolated in vector form through the converter the animation is given.
     */
    fun transitionSpec(): @Composable Transition.Segment<ComponentState>.() -> FiniteAnimationSpec<CornerRadiusValue?> = {
        tween(duration)
    }
}
