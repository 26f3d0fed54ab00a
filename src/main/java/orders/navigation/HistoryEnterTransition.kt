/*
 * Gives the details destination its enter animation. Arriving from the history route, details
 * slides in from the right over 300 ms. From any other route it returns null, which leaves the
 * host's default in effect.
 */
package orders.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import orders.ui.OrdersNavigator.OrderScreen

internal class HistoryEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return when {
            // Reaching details from confirmation, or opening it as the start screen, falls to the
            // null branch.
            scope.initialState.destination.route == OrderScreen.HISTORY.screenRoute ->
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300))
            else -> null
        }
    }

    companion object {
        val instance = HistoryEnterTransition()
    }
}
