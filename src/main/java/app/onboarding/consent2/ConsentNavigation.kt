/*
 * Registers the "consent" destination in a navigation graph and adds a NavController extension
 * that reaches it, with animations chosen by the neighbouring route. consentScreen hosts
 * ConsentRoute and forwards its callbacks and view model factory getter unchanged. The enter and
 * exit transitions are stateless objects implementing the function types that composable expects.
 * Slides happen only to and from "welcome", and a delayed fade only toward "location". Every other
 * route gets null, leaving the choice to transitions set higher up. navigateToConsent uses the
 * caller's options when given, otherwise a single-top launch.
 */
package app.onboarding.consent2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import app.onboarding.consent.ConsentRoute
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.SystemUiController

fun NavGraphBuilder.consentScreen(
    getViewModelFactory: () -> ViewModelFactory,
    navigateToCookiePolicy: () -> Unit,
    onConsentSelectionCompleted: () -> Unit,
    systemUiController: SystemUiController,
) {
    // The route literal here must match the one in navigateToConsent; changing one without the
    // other breaks navigation to this screen.
    composable(
        route = "consent",
        enterTransition = WelcomeEnterTransition,
        exitTransition = ConsentTransitionProvider,
        content = {
            ConsentRoute(
                onCookiePolicy = navigateToCookiePolicy,
                onConsentSelectionCompleted = onConsentSelectionCompleted,
                getViewModelFactory = getViewModelFactory,
                systemUiController = systemUiController
            )
        }
    )
}

fun NavController.navigateToConsent(
    navOptions: NavOptions? = null,
) {
    // Caller-supplied options replace the default entirely, so launchSingleTop is not added to
    // them.
    if (navOptions != null) {
        navigate(
            route = "consent",
            navOptions = navOptions,
            navigatorExtras = null
        )
    } else {
        // Calling navigateToConsent() twice while consent is on top of the back stack leaves a
        // single consent entry.
        navigate("consent", PopUpInclusiveNavigator)
    }
}

private object WelcomeEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(
        scopedAnimationTransitionContext: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? {
        // initialState is the screen being left, so only arrivals from "welcome" slide in
        // leftward, over 300 ms.
        if (scopedAnimationTransitionContext.initialState.destination.route == "welcome")
            return scopedAnimationTransitionContext.slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(
                    durationMillis = 300
                )
            )
        return null
    }
}

private object ConsentTransitionProvider : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> {
    override fun invoke(
        scopedAnimationTransitionContext: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? {
        // targetState is the destination being navigated to.
        val route = scopedAnimationTransitionContext.targetState.destination.route
        return if (route == "welcome") {
            // Sliding out to the right mirrors the leftward entrance, so going to welcome reads as
            // moving back.
            scopedAnimationTransitionContext.slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(
                    durationMillis = 300
                )
            )
        } else if (route == "location") {
            // Only a delay is set, so the tween keeps its default 300 ms duration: the screen
            // stays fully visible for 300 ms, then fades over the next 300 ms, about 600 ms in
            // total.
            fadeOut(
                animationSpec = tween(
                    delayMillis = 300
                ),
            )
        } else {
            null
        }
    }
}

/**
 * Sets only launchSingleTop and pops nothing from the back stack.
 */
private object PopUpInclusiveNavigator : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(it: NavOptionsBuilder) {
        it.launchSingleTop = true
    }
}
