/*
 * Gives the details destination its exit animation. When history is the next screen, details
 * slides out to the right over 300 ms. Every other target gets null, so the host's default exit is
 * used.
 */
package orders.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import orders.ui.OrdersNavigator.OrderScreen

internal class HistoryExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return when {
            // targetState holds the destination being navigated to, so only a move from details to
            // history matches.
            scope.targetState.destination.route == OrderScreen.HISTORY.screenRoute ->
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300))
            else -> null
        }
    }

    companion object {
        val instance = HistoryExitTransition()
    }
}
