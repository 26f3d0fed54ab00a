/*
 * Supplies a fixed-length tween as the transition spec for Float values that animate across
 * ComponentState changes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.ComponentState

/**
 * Tween timing spec for animated float values.
 */
internal class FloatTransitionSpecFactory(private val duration: Int) {
    /**
     * The segment's states are never read, so each float change lasts duration milliseconds.
     */
    fun transitionSpec(): @Composable Transition.Segment<ComponentState>.() -> FiniteAnimationSpec<Float> = {
        tween(duration)
    }
}
