/*
 * Builds a Compose navigation graph with four destinations keyed by ValviVanRoute routes. Create
 * and join entries cast the shared valviVanMarker to their own parameter type, and the basket and
 * order-completed entries slide in and out. Each destination calls the passed getters whenever it
 * composes. The basket's order action is the only in-graph navigation. Back actions on all four
 * screens go to the caller's onBackPressed rather than to navController.
 */
package menu.valvivan.basket

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.basket.FeeType
import app.valvivan.ValviVanMarker
import app.imageprovider.ImageUrlProvider
import app.menu.viewmodel.MenuViewModel
import app.viewmodel.ViewModelFactory
import app.welcoming.valviVanCreateGroupScreen
import app.welcoming.ValviVanJoinGroupScreen
import com.renvalio.menu.valvivan.CreateGroupOrderParams
import com.renvalio.menu.valvivan.ValviVanCreateGroupViewModel
import com.renvalio.menu.valvivan.ValviVanJoinGroupViewModel
import com.renvalio.menu.valvivan.JoinGroupOrderParams
import com.renvalio.menu.model.DisplayDeliveryFees

/**
 * Slides the entering screen in toward the left over 300 ms. OrderCompletedEnterTransition below
 * is built the same way.
 */
private val GroupBasketEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        SlideDirection.Left,
        animationSpec = tween(300),
    )
}

/**
 * Slides the leaving screen out toward the right over 300 ms. It also runs when the basket is left
 * going forward to the order-completed screen.
 */
private val GroupBasketExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        SlideDirection.Right,
        animationSpec = tween(300),
    )
}

private val OrderCompletedEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        SlideDirection.Left,
        animationSpec = tween(300),
    )
}

private val OrderCompletedExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        SlideDirection.Right,
        animationSpec = tween(300),
    )
}

/**
 * Hosts the group ordering flow: create or join a group, then the basket, then the order-completed
 * screen. View models and factories are passed as getters, and each screen is given their result
 * as is.
 */
@Composable
fun ValviVanNavHost(
    valviVanMarker: ValviVanMarker?,
    navController: NavHostController,
    imageProvider: ImageUrlProvider,
    startDestination: String,
    getMenuViewModel: () -> MenuViewModel,
    creteGroupOrderViewModelFactory: () -> ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory,
    joinGroupOrderViewModelFactory: () -> ValviVanJoinGroupViewModel.AssistedFactory,
    getViewModelFactory: () -> ViewModelFactory,
    onBackPressed: () -> Unit,
    onAdjustmentInfoIconClicked: (String, FeeType) -> Unit,
    onDeliveryFeeInfoIconClicked: (DisplayDeliveryFees?) -> Unit,
) {
    // Routes come from ValviVanRoute. The caller picks the first screen through
    // startDestination, which must be one of the four routes registered below.
    NavHost(navController, startDestination = startDestination) {
        composable(ValviVanRoute.CREATE_GROUP.screenRoute) {
            // The marker cast is unchecked. If this route is shown while valviVanMarker is null or
            // is not a CreateGroupOrderParams, composing this entry throws.
            valviVanCreateGroupScreen(
                createGroupOrderParams = valviVanMarker as CreateGroupOrderParams,
                getViewModelFactory = creteGroupOrderViewModelFactory,
                onBackButtonClicked = onBackPressed,
                menuViewModel = getMenuViewModel(),
            )
        }
        composable(ValviVanRoute.JOIN_GROUP.screenRoute) {
            // Same cast rule as the create entry, here with JoinGroupOrderParams. A null or
            // differently typed marker throws when this route composes.
            ValviVanJoinGroupScreen(
                joinGroupOrderParams = valviVanMarker as JoinGroupOrderParams,
                getViewModelFactory = joinGroupOrderViewModelFactory,
                navigateBack = onBackPressed,
                menuViewModel = getMenuViewModel(),
            )
        }
        // Only this route and ORDER_COMPLETED set enter and exit transitions. CREATE_GROUP and
        // JOIN_GROUP use the NavHost defaults.
        composable(
            ValviVanRoute.GROUP_BASKET.screenRoute,
            enterTransition = GroupBasketEnterTransition,
            exitTransition = GroupBasketExitTransition,
        ) {
            ValviVanBasketScreen(
                menuViewModel = getMenuViewModel(),
                imageProvider = imageProvider,
                getViewModelFactory = getViewModelFactory,
                onBackPressed = onBackPressed,
                onAdjustmentInfoIconClicked = onAdjustmentInfoIconClicked,
                onDeliveryFeeInfoIconClick = onDeliveryFeeInfoIconClicked,
                onMakeOrderClicked = {
                    navController.navigate(ValviVanRoute.ORDER_COMPLETED.screenRoute) {
                        // Inclusive popUpTo removes the basket itself along with anything above it
                        // before ORDER_COMPLETED is pushed. For example, a back stack of
                        // JOIN_GROUP then GROUP_BASKET becomes JOIN_GROUP then ORDER_COMPLETED.
                        // Going back from the completed screen can therefore never return to the
                        // basket.
                        popUpTo(ValviVanRoute.GROUP_BASKET.screenRoute) {
                            inclusive = true
                        }
                    }
                },
            )
        }
        composable(
            ValviVanRoute.ORDER_COMPLETED.screenRoute,
            enterTransition = OrderCompletedEnterTransition,
            exitTransition = OrderCompletedExitTransition,
        ) {
            // Its back button calls onBackPressed directly and does not pop navController.
            // Whatever the caller does decides where back leads, not the JOIN_GROUP or
            // CREATE_GROUP entry left under it.
            ValviVanParticipantOrderDetailsScreen(
                menuViewModel = getMenuViewModel(),
                getViewModelFactory = getViewModelFactory,
                onBackButtonClicked = onBackPressed,
            )
        }
    }
}
