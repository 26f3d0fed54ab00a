/*
 * Supplies one fixed-length tween as the transition spec for Dp values that animate when
 * ComponentState changes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import model.ComponentState

/**
 * Tween timing spec for animated [Dp] values.
 */
internal class DpTransitionSpecFactory(private val duration: Int) {
    /**
     * Each segment gets an identical tween, so duration in milliseconds is the full length of
     * every Dp change.
     */
    fun transitionSpec(): @Composable Transition.Segment<ComponentState>.() -> FiniteAnimationSpec<Dp> = {
        tween(duration)
    }
}
