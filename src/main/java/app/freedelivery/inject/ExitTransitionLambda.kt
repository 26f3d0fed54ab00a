/*
 * Defines the slide-out animation that pairs with the enter transition for pushed settings
 * destinations, lasting 300 ms.
 */
package app.freedelivery.inject

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Leaving content moves rightward out of the container.
 */
internal val ExitTransitionLambda: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    )
}
