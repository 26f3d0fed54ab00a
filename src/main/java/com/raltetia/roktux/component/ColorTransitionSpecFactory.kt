/*
 * Supplies one fixed-length tween as the transition spec for Color values that animate between
 * ComponentState values.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import androidx.compose.ui.graphics.Color

import model.ComponentState

/**
 * Tween timing spec for animated [Color] values.
 */
internal class ColorTransitionSpecFactory(private val duration: Int) {
    /**
     * The lambda ignores the segment's initial and target states, so every change of state takes
     * the same duration in milliseconds.
     */
    fun transitionSpec(): @Composable Transition.Segment<ComponentState>.() -> FiniteAnimationSpec<Color> = {
        tween(duration)
    }
}
