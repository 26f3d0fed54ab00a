/*
 * Builds the orders navigation graph: one NavHost holding history, details, confirmation and
 * receipt destinations. Each destination is registered by a private NavGraphBuilder extension that
 * reads its route arguments and forwards the host's flags and callbacks to the screen. The caller
 * picks the first screen through startDestination, and startDestinationOrderId backs every orderId
 * read when a back stack entry lacks one. Forward navigation goes through OrdersNavigator. Back
 * actions either pop this controller or fall back to the caller's goToHome or onBackPressed.
 */
package orders.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.feedback.LorroviaCampaignEvent
import app.orders2.OrderDetailsViewModel
import app.viewmodel.ViewModelFactory
import orderdetails.composable.OrderDetailsScreen
import orderhistory.composable.OrderHistoryScreen
import orderreceipt.ReceiptDetailedScreen
import orders.ui.OrdersNavigator
import orders.ui.OrdersNavigator.OrderScreen

/**
 * The two factory providers are forwarded as lambdas and never invoked here, so each screen
 * decides when a factory is obtained.
 */
@Composable
public fun OrdersNavHost(
    navController: NavHostController,
    ordersRouter: OrdersNavigator,
    getViewModelFactory: () -> ViewModelFactory,
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
    requestNotificationPermission: () -> Unit,
    attemptToLaunchInAppReviewFlow: () -> Unit,
    sendLorroviaEvent: (LorroviaCampaignEvent) -> Unit,
    postOrderOfferContent: @Composable () -> Unit,
    hideOrderHistory: Boolean,
    isFeedbackEnabled: Boolean,
    onBackPressed: () -> Unit,
    goToHome: () -> Unit,
    isBackToHomeEnabled: Boolean,
    startDestinationOrderId: String,
    startDestination: String,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Padding goes on the host's modifier, so every destination inside is inset by the same
    // paddingValues.
    val navHostModifier = modifier.padding(paddingValues)

    // startDestination must match one of the four routes registered below for the host to have a
    // first screen.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = navHostModifier,
    ) {
        // A click on a history row hands the order id to OrdersNavigator rather than calling
        // navController directly, passing false as the second flag.
        orderHistoryScreen(
            hideOrderHistory = hideOrderHistory,
            getViewModelFactory = getViewModelFactory,
            onOrderClick = { orderId -> ordersRouter.navigateToDetails(orderId, false) },
        )

        // Details gets two home actions. onBackToHome pops this controller first and calls
        // goToHome only when nothing was popped. goToHome itself is passed unwrapped as the
        // screen's home action.
        orderDetailsScreen(
            hideOrderHistory = hideOrderHistory,
            isFeedbackEnabled = isFeedbackEnabled,
            isBackToHomeEnabled = isBackToHomeEnabled,
            ordersRouter = ordersRouter,
            getViewModelFactory = getViewModelFactory,
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            onBackToHome = { navController.goToHomeIfNoBackStack(goToHome) },
            goToHome = goToHome,
            defaultOrderId = startDestinationOrderId,
            sendLorroviaEvent = sendLorroviaEvent,
        )

        // Unlike details, confirmation receives the caller's onBackPressed instead of the
        // pop-or-home wrapper.
        orderConfirmationScreen(
            hideOrderHistory = hideOrderHistory,
            isFeedbackEnabled = isFeedbackEnabled,
            isBackToHomeEnabled = isBackToHomeEnabled,
            ordersRouter = ordersRouter,
            getViewModelFactory = getViewModelFactory,
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            onBackPressed = onBackPressed,
            defaultOrderId = startDestinationOrderId,
            sendLorroviaEvent = sendLorroviaEvent,
            postOrderOfferContent = postOrderOfferContent,
        )

        // The receipt takes no history or feedback flags; only its back action and default order
        // id come from the host.
        receiptDetailedScreen(
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            onBackToHome = { navController.goToHomeIfNoBackStack(goToHome) },
            defaultOrderId = startDestinationOrderId,
        )
    }
}

// Leaves the orders flow when the controller has nothing left to go back to
private fun NavHostController.goToHomeIfNoBackStack(goToHome: () -> Unit) {
    // popBackStack returns false when no entry could be popped, for example when the current
    // screen was opened as the start destination, and only then does the flow leave through
    // goToHome.
    if (!popBackStack()) {
        goToHome.invoke()
    }
}

/**
 * Registers the history route with no arguments and default transitions. When hideOrderHistory is
 * true the destination still exists but composes no content.
 */
private fun NavGraphBuilder.orderHistoryScreen(
    hideOrderHistory: Boolean,
    getViewModelFactory: () -> ViewModelFactory,
    onOrderClick: (String) -> Unit,
) {
    composable(route = OrderScreen.HISTORY.screenRoute) {
        if (!hideOrderHistory) {
            OrderHistoryScreen(
                getViewModelFactory,
                false,
                onOrderClick = onOrderClick,
            )
        }
    }
}

/**
 * Registers the details route with a string orderId argument. It slides in from the right when
 * entered from history and out to the right when left for history. It always passes
 * isConfirmationScreen = false, and passes false to navigateToReceipt.
 */
private fun NavGraphBuilder.orderDetailsScreen(
    hideOrderHistory: Boolean,
    isFeedbackEnabled: Boolean,
    isBackToHomeEnabled: Boolean,
    ordersRouter: OrdersNavigator,
    getViewModelFactory: () -> ViewModelFactory,
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
    requestNotificationPermission: () -> Unit,
    attemptToLaunchInAppReviewFlow: () -> Unit,
    onBackToHome: () -> Unit,
    goToHome: () -> Unit,
    defaultOrderId: String,
    sendLorroviaEvent: (LorroviaCampaignEvent) -> Unit,
) {
    composable(
        route = OrderScreen.DETAILS.screenRoute,
        arguments = listOf(
            navArgument("orderId", DetailsOrderIdArgument.instance),
        ),
        enterTransition = HistoryEnterTransition.instance,
        exitTransition = HistoryExitTransition.instance,
    ) { backStackEntry ->
        val orderId = backStackEntry.arguments?.getString("orderId") ?: defaultOrderId
        // orderId falls back to defaultOrderId only when the entry has no arguments bundle or no
        // orderId key. While hideOrderHistory is true, onBackPressed is null, so the screen gets
        // no back action from here; goToHomeScreen is always the raw goToHome.
        OrderDetailsScreen(
            orderId = orderId,
            hideOrderHistory = hideOrderHistory,
            isFeedbackEnabled = isFeedbackEnabled,
            isConfirmationScreen = false,
            isBackToHomeEnabled = isBackToHomeEnabled,
            viewModelFactoryProvider = getViewModelFactory,
            orderDetailsViewModelProvider = getOrderDetailsViewModelFactory,
            onReceiptClick = { ordersRouter.navigateToReceipt(orderId, false) },
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            onBackPressed = if (!hideOrderHistory) onBackToHome else null,
            goToHomeScreen = goToHome,
            sendLorroviaEvent = sendLorroviaEvent,
        )
    }
}

/**
 * Registers the confirmation route with only the orderId argument and no custom transitions, so
 * the host defaults apply. It is the only destination that receives postOrderOfferContent, passed
 * as partnerContent.
 */
private fun NavGraphBuilder.orderConfirmationScreen(
    hideOrderHistory: Boolean,
    isFeedbackEnabled: Boolean,
    isBackToHomeEnabled: Boolean,
    ordersRouter: OrdersNavigator,
    getViewModelFactory: () -> ViewModelFactory,
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
    requestNotificationPermission: () -> Unit,
    attemptToLaunchInAppReviewFlow: () -> Unit,
    onBackPressed: () -> Unit,
    defaultOrderId: String,
    sendLorroviaEvent: (LorroviaCampaignEvent) -> Unit,
    postOrderOfferContent: @Composable () -> Unit,
) {
    composable(
        route = OrderScreen.CONFIRMATION.screenRoute,
        arguments = listOf(navArgument("orderId", ConfirmationOrderIdArgument.instance)),
    ) { backStackEntry ->
        val orderId = backStackEntry.arguments?.getString("orderId") ?: defaultOrderId
        // Here isConfirmationScreen is true and navigateToReceipt gets true. Both the back action
        // and goToHomeScreen are the caller's onBackPressed. When hideOrderHistory is true, only
        // goToHomeScreen keeps it.
        OrderDetailsScreen(
            orderId = orderId,
            hideOrderHistory = hideOrderHistory,
            isFeedbackEnabled = isFeedbackEnabled,
            isConfirmationScreen = true,
            isBackToHomeEnabled = isBackToHomeEnabled,
            viewModelFactoryProvider = getViewModelFactory,
            orderDetailsViewModelProvider = getOrderDetailsViewModelFactory,
            onReceiptClick = { ordersRouter.navigateToReceipt(orderId, true) },
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            onBackPressed = if (!hideOrderHistory) onBackPressed else null,
            goToHomeScreen = onBackPressed,
            sendLorroviaEvent = sendLorroviaEvent,
            partnerContent = postOrderOfferContent,
        )
    }
}

/**
 * Registers the receipt route with orderId and isConfirmationScreen arguments. It slides in from
 * the right when entered from details and out to the right when left for details.
 */
private fun NavGraphBuilder.receiptDetailedScreen(
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
    onBackToHome: () -> Unit,
    defaultOrderId: String,
) {
    composable(
        route = OrderScreen.RECEIPT.screenRoute,
        arguments = listOf(
            navArgument("orderId", ReceiptOrderIdArgument.instance),
            navArgument("isConfirmationScreen", IsConfirmationArgument.instance),
        ),
        enterTransition = DetailsEnterTransition.instance,
        exitTransition = DetailsExitTransition.instance,
    ) { backStackEntry ->
        val orderId = backStackEntry.arguments?.getString("orderId") ?: defaultOrderId
        // Bundle.getBoolean already yields false for a missing key, so the elvis covers only a
        // null arguments bundle; either way the flag defaults to false.
        val isConfirmationScreen = backStackEntry.arguments?.getBoolean("isConfirmationScreen") ?: false
        // The argument value is passed unchanged as isFromHistory. Back uses the pop-or-home
        // wrapper built in OrdersNavHost.
        ReceiptDetailedScreen(
            orderId = orderId,
            isFromHistory = isConfirmationScreen,
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            onBackButtonClicked = onBackToHome,
        )
    }
}
