package orders.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.x0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.orders.OrderScreenType
import app.zalsatix.ZalsaTixBinder
import app.orders2.OrderDetailsViewModel
import app.viewmodel.ViewModelFactory
import app.feedback.LorroviaCampaignEvent
import com.renvalio.orders.ui.main.OrdersActivity
import orders.ui.OrdersNavigator
import orders.ui.OrdersSnapshotViewModel
import orderdetails.composable.PostOrderOfferContent
import r5.k_2
import v6.b_2
import v6.a_2

/**
 * Hosts the orders nav graph inside a padded scaffold. The default snapshot view model needs the
 * composition's context to be an OrdersActivity, or the cast throws.
 */
@Composable
internal fun OrdersScreen(
    isOrderDetails: Boolean,
    windowSizeClass: b_2,
    orderScreenType: OrderScreenType?,
    postOrderContent: ZalsaTixBinder,
    orderId: String,
    isNewLayout: Boolean,
    getActivity: () -> AppCompatActivity,
    getViewModelFactory: () -> ViewModelFactory,
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.Factory,
    navController: k_2,
    router: OrdersNavigator,
    requestNotificationPermission: () -> Unit,
    attemptToLaunchInAppReviewFlow: () -> Unit,
    sendLorroviaEvent: (LorroviaCampaignEvent) -> Unit,
    onBackPressed: () -> Unit,
    goToHome: () -> Unit,
    modifier: Modifier = Modifier,
    // Scoped to the hosting activity
    ordersSnapshotViewModel: OrdersSnapshotViewModel = (x0_2.g().current as OrdersActivity).let { activity ->
        o5.b(
            OrdersSnapshotViewModel::class.java,
            activity,
            null,
            getViewModelFactory(),
            if (activity is HasDefaultViewModelProviderFactory) activity.defaultViewModelCreationExtras else n5.a_2.a_3,
        )
    }
) {
    // An order id already held by the activity-scoped snapshot view model wins over the argument,
    // so a recreated screen keeps the order it last showed.
    val obtainedOrderId = ordersSnapshotViewModel.getOrderIdFlow().value ?: orderId
    val windowSize = windowSizeClass.a()
    // Only the compact width class counts as compact; every other width is passed on as
    // non-compact.
    val isCompactDevice = windowSize == a_2.c
    // An explicit screen type decides the first route; only when it is null does isOrderDetails
    // choose between details and history.
    val startDestination = when (orderScreenType) {
        OrderScreenType.DETAILS -> OrdersNavigator.OrderScreen.DETAILS.screenRoute
        OrderScreenType.CONFIRMATION -> OrdersNavigator.OrderScreen.CONFIRMATION.screenRoute
        OrderScreenType.RECEIPT -> OrdersNavigator.OrderScreen.RECEIPT.screenRoute
        else -> if (isOrderDetails) {
            OrdersNavigator.OrderScreen.DETAILS.screenRoute
        } else {
            OrdersNavigator.OrderScreen.HISTORY.screenRoute
        }
    }
    n1.b(modifier.f()) { contentPadding ->
        OrdersNavHost(
            navController = navController,
            router = router,
            getViewModelFactory = getViewModelFactory,
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            sendLorroviaEvent = sendLorroviaEvent,
            postOrderOfferContent = {
                PostOrderOfferContent(
                    postOrderContent,
                    getActivity,
                )
            },
            isTwoPaneLayout = isOrderDetails,
            isCompactDevice = isCompactDevice,
            goBack = onBackPressed,
            goToHome = goToHome,
            isNewLayout = isNewLayout,
            orderId = obtainedOrderId,
            startDestination = startDestination,
            contentPadding = contentPadding,
        )
    }
}
