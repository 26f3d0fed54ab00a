/*
 * Gives the receipt destination its exit animation. When the next screen is the details route, the
 * receipt slides out to the right over 300 ms. Any other target returns null, so the host's
 * default applies.
 */
package orders.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import orders.ui.OrdersNavigator.OrderScreen

internal class DetailsExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return when {
            // targetState is the entry about to be shown, so this branch matches only when the
            // receipt is left for details.
            scope.targetState.destination.route == OrderScreen.DETAILS.screenRoute ->
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300))
            else -> null
        }
    }

    companion object {
        val instance = DetailsExitTransition()
    }
}
