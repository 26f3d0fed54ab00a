/*
 * Shows orders as two panes side by side inside a scaffold with the order history app bar and the
 * bottom navigation set to the orders owner. The left pane lists order history and the right pane
 * shows the details of the selected order. The selected id comes from a snapshot view model. A
 * click in the list is handed to the router, and the right pane shows either the order screen or
 * an empty placeholder. Most parameters pass straight through to the order screen.
 */
package orders.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.window.core.layout.WindowSizeClass
import app.elevation.AppTheme
import app.feedback.LorroviaCampaignEvent
import app.orders.OrderScreenType
import app.orders2.OrderDetailsViewModel
import app.zalsatix.ZalsaTixBinder
import app.routing.JetBottomNavigation
import app.viewmodel.ViewModelFactory
import bottomnav.BottomNavigationOwner
import com.renvalio.orders.ui.main.OrdersActivity
import orderhistory.composable.OrderHistoryAppBar
import orderhistory.composable.OrderHistoryScreen
import orders.ui.OrdersNavigator
import orders.ui.OrdersSnapshotViewModel

/**
 * When no snapshot view model is passed in, the default casts the local context to OrdersActivity,
 * so calling it from any other context throws a ClassCastException. The view model is scoped to
 * that activity's store, so it is the instance held for that activity rather than one private to
 * this composable.
 */
@Composable
fun OrdersDualPaneScreen(
  isNewLayoutEnabled: Boolean,
  getViewModelFactory: () -> ViewModelFactory,
  getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
  windowSizeClass: WindowSizeClass,
  orderScreenType: OrderScreenType?,
  postOrderContent: ZalsaTixBinder,
  navController: NavHostController,
  router: OrdersNavigator,
  getActivity: () -> AppCompatActivity,
  requestNotificationPermission: () -> Unit,
  attemptToLaunchInAppReviewFlow: () -> Unit,
  onBackPressed: () -> Unit,
  goToHome: () -> Unit,
  modifier: Modifier = Modifier,
  onLorroviaEvent: (LorroviaCampaignEvent) -> Unit = {},
  ordersSnapshotViewModel: OrdersSnapshotViewModel =
    viewModel(
      viewModelStoreOwner = LocalContext.current as OrdersActivity,
      factory = getViewModelFactory.invoke(),
    ),
) {
  // Reading this delegated state during composition subscribes the screen to it, so a new id
  // recomposes the right pane. A null value means no order is selected.
  val orderId by ordersSnapshotViewModel.orderIdFlow

  // The inner padding from the scaffold goes on the row, which keeps both panes clear of the top
  // and bottom bars.
  Scaffold(
    modifier = modifier,
    topBar = { OrderHistoryAppBar() },
    bottomBar = {
      JetBottomNavigation(
        getViewModelFactory = getViewModelFactory,
        bottomNavigationOwner = BottomNavigationOwner.Orders,
      )
    },
    content = { innerPadding ->
      val rowModifier =
        Modifier.background(AppTheme.colors.background)
          .padding(innerPadding)
          .testTag("orders_dual_pane_root")

      val dividerColor = AppTheme.colors.divider

      Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The click lambda's orderId shadows the outer one and goes to the router with true. This
        // code never writes the selected id itself. The 0.4 and 0.6 weights split the width left
        // after the 2dp divider: on a 1002dp row, that gives 400dp for the list and 600dp for the
        // details.
        OrderHistoryScreen(
          getViewModelFactory = getViewModelFactory,
          isEmbedded = true,
          modifier =
            Modifier.padding(vertical = AppTheme.spacings.content.size)
              .weight(0.4f),
          onOrderClick = { orderId -> router.navigateToDetails(orderId, true) },
        )
        // The divider fills the row height at a fixed 2dp and does not take part in the weight
        // split.
        Divider(
          modifier = Modifier.fillMaxHeight().width(2.dp),
          color = dividerColor,
        )

        // Smart casts do not apply to delegated properties, so orderId stays nullable inside this
        // branch and orEmpty() is needed to pass a non-null String.
        if (orderId != null) {
          /** Order details */
          OrdersScreen(
            isInPaneLayout = true,
            windowSizeClass = windowSizeClass,
            orderScreenType = orderScreenType,
            postOrderContent = postOrderContent,
            orderId = orderId.orEmpty(),
            isNewLayoutEnabled = isNewLayoutEnabled,
            getActivity = getActivity,
            getViewModelFactory = getViewModelFactory,
            getOrderDetailsViewModelFactory = getOrderDetailsViewModelFactory,
            navController = navController,
            ordersNavigator = router,
            requestNotificationPermission = requestNotificationPermission,
            attemptToLaunchInAppReviewFlow = attemptToLaunchInAppReviewFlow,
            onLorroviaEvent = onLorroviaEvent,
            onBackPressed = onBackPressed,
            goToHome = goToHome,
            modifier =
              Modifier.padding(vertical = AppTheme.spacings.content.size)
                .weight(0.6f),
          )
        } else {
          // The placeholder takes the same 0.6 weight as the details pane, so the list keeps the
          // same width whether or not an order is selected.
          Spacer(
            modifier =
              Modifier.fillMaxWidth()
                .background(AppTheme.colors.emptyStateBackground)
                .weight(0.6f)
                .testTag("orders_dual_pane_empty_order_details")
          )
        }
      }
    },
  )
}
