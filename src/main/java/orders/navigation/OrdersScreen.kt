/*
 * Hosts the orders navigation inside a full-size Scaffold. It resolves which order id to open and
 * picks the start route from the requested screen type and whether a pane layout is shown. It then
 * hands callbacks, ViewModel factory providers and layout-derived flags to OrdersNavHost. The
 * default snapshot ViewModel is scoped to the hosting OrdersActivity, so when no ViewModel is
 * passed in, the composition context must be that activity or the cast throws.
 */
package orders.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import app.orders.OrderScreenType
import app.zalsatix.ZalsaTixBinder
import app.orders2.OrderDetailsViewModel
import app.viewmodel.ViewModelFactory
import app.feedback.LorroviaCampaignEvent
import com.renvalio.orders.ui.main.OrdersActivity
import orders.ui.OrdersNavigator
import orders.ui.OrdersSnapshotViewModel
import orderdetails.composable.PostOrderOfferComponent

@Composable
internal fun OrdersScreen(
    isInPaneLayout: Boolean,
    windowSizeClass: WindowSizeClass,
    orderScreenType: OrderScreenType?,
    postOrderContent: ZalsaTixBinder,
    orderId: String,
    isNewLayoutEnabled: Boolean,
    getActivity: () -> AppCompatActivity,
    getViewModelFactory: () -> ViewModelFactory,
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
    navController: NavHostController,
    ordersNavigator: OrdersNavigator,
    requestNotificationPermission: () -> Unit,
    attemptToLaunchInAppReviewFlow: () -> Unit,
    onLorroviaEvent: (LorroviaCampaignEvent) -> Unit,
    onBackPressed: () -> Unit,
    goToHome: () -> Unit,
    modifier: Modifier = Modifier,
    // Scoped to the hosting activity
    ordersSnapshotViewModel: OrdersSnapshotViewModel = (LocalContext.current as OrdersActivity).let { activity ->
        viewModel(
            viewModelStoreOwner = activity,
            factory = getViewModelFactory(),
            extras = if (activity is HasDefaultViewModelProviderFactory) activity.defaultViewModelCreationExtras else CreationExtras.Empty,
        )
    }
) {
    // An id already held by the activity-scoped snapshot ViewModel takes precedence, and the
    // orderId argument is used only when that value is null. It is read through value, so this
    // composition does not subscribe to later changes.
    val obtainedOrderId = ordersSnapshotViewModel.orderIdFlow.value ?: orderId
    val windowSize = windowSizeClass.windowWidthSizeClass
    // Feedback in the nav host is enabled only for the compact width class, so medium and expanded
    // widths turn it off.
    val isCompactDevice = windowSize == WindowWidthSizeClass.COMPACT
    // DETAILS and CONFIRMATION get the resolved id written into their {orderId} placeholder; for
    // example, an id of 42 yields a concrete route for order 42. RECEIPT and the fallback routes
    // stay as their raw patterns, leaving startDestinationOrderId for the nav host. A null or
    // other type opens details in a pane layout and history otherwise.
    val startDestination = when (orderScreenType) {
        OrderScreenType.DETAILS -> OrdersNavigator.OrderScreen.DETAILS.screenRoute.replace("{orderId}", obtainedOrderId)
        OrderScreenType.CONFIRMATION -> OrdersNavigator.OrderScreen.CONFIRMATION.screenRoute.replace("{orderId}", obtainedOrderId)
        OrderScreenType.RECEIPT -> OrdersNavigator.OrderScreen.RECEIPT.screenRoute
        else -> if (isInPaneLayout) {
            OrdersNavigator.OrderScreen.DETAILS.screenRoute
        } else {
            OrdersNavigator.OrderScreen.HISTORY.screenRoute
        }
    }
    // The Scaffold's content padding is forwarded to the nav host. A pane layout hides order
    // history, the new-layout flag maps to the back-to-home option, and the offer component is
    // built only when the nav host invokes its lambda.
    Scaffold(modifier.fillMaxSize()) { contentPadding ->
        OrdersNavHost(
            navController = navController,
            ordersRouter = ordersNavigator,
            getViewModelFactory = getViewModelFactory,
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            sendLorroviaEvent = onLorroviaEvent,
            postOrderOfferContent = {
                PostOrderOfferComponent(
                    postOrderContent,
                    getActivity,
                )
            },
            hideOrderHistory = isInPaneLayout,
            isFeedbackEnabled = isCompactDevice,
            onBackPressed = onBackPressed,
            goToHome = goToHome,
            isBackToHomeEnabled = isNewLayoutEnabled,
            startDestinationOrderId = obtainedOrderId,
            startDestination = startDestination,
            paddingValues = contentPadding,
        )
    }
}
