/*
 * Supplies one fixed-length tween as the transition spec for IntOffset positions that animate
 * across ComponentState changes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset

import model.ComponentState

/**
 * Tween timing spec for animated [IntOffset] values.
 */
internal class IntOffsetTransitionSpecFactory(private val duration: Int) {
    /**
     * Each segment lasts duration milliseconds, and the in-between positions stay whole pixels
     * because IntOffset holds integers.
     */
    fun transitionSpec(): @Composable Transition.Segment<ComponentState>.() -> FiniteAnimationSpec<IntOffset> = {
        tween(duration)
    }
}
