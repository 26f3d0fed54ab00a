/*
 * Gives the receipt destination its enter animation. When navigation comes from the details route,
 * the receipt slides in from the right over 300 ms. Any other origin returns null, so the host's
 * default transition applies.
 */
package orders.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import orders.ui.OrdersNavigator.OrderScreen

internal class DetailsEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return when {
            // initialState is the entry being left, so this branch matches only when the previous
            // screen is details.
            scope.initialState.destination.route == OrderScreen.DETAILS.screenRoute ->
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300))
            else -> null
        }
    }

    companion object {
        val instance = DetailsEnterTransition()
    }
}
