/*
 * Defines the slide-in animation that the settings navigation graph uses for destinations that
 * push in from the side, lasting 300 ms.
 */
package app.freedelivery.inject

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Entering content moves leftward into place, so it arrives from the right edge.
 */
internal val EnterTransitionLambda: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(300)
    )
}
