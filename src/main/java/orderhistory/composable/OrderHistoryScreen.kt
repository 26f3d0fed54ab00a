/*
 * Renders the order history screen, which has a paged list of orders with pull-to-refresh, a
 * shimmer skeleton while loading, and an error view with a recovery button. OrderHistoryScreen
 * collects OrderHistoryViewModel's paged orders. It keeps turning their load state and item count
 * into an OrderState through buildUiState, and OrderHistoryContent switches on that state to pick
 * the error, loading or list view. The local flags isInitialLoad, wasLoading and isRefreshing are
 * shared by several effects: a refresh load that finishes clears them, and retry events set them
 * up again. OrdersSnapshotViewModel holds the selected order id; it picks a default from the
 * loaded items and records clicks. In embedded mode the app bar and bottom navigation are hidden,
 * and the selected row gets the divider flag.
 */
package orderhistory.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.routing.JetBottomNavigation
import pie.components.ButtonVariant2
import pie.components.SizeMode
import pie.components.PieButton
import com.renvalio.orders.R
import com.renvalio.orders.ui.main.OrdersActivity
import app.order.support.consumeValue
import app.viewmodel.ViewModelFactory
import bottomnav.BottomNavigationOwner
import order.summary.OrderItem
import order.summary.OrderState
import orderhistory.ui.OrderHistoryViewModel
import orders.ui.OrdersSnapshotViewModel
import orderdetails.composable.shimmerBrush
import app.elevation.JetTheme

@Composable
fun OrderHistoryAppBar(modifier: Modifier = Modifier, showNavigation: Boolean = true) {
    // Returning before TopAppBar means nothing is emitted, so the Scaffold top bar takes no space
    // when navigation is hidden.
    if (!showNavigation) return

    TopAppBar(
        title = { Text(text = stringResource(R.string.orders_title)) },
        modifier = modifier,
        backgroundColor = JetTheme.colors.appBarBackground,
    )
}

@Composable
private fun OrderHistoryContent(
    state: OrderState,
    listItems: LazyPagingItems<OrderItem>,
    isEmbedded: Boolean,
    selectedOrderId: String? = null,
    onOrderClick: (String) -> Unit,
) {
    // Any OrderState subtype other than these three falls to the empty else branch and draws
    // nothing.
    when (state) {
        is OrderState.ErrorState -> OrderHistoryError(state)
        OrderState.LoadingState -> OrderHistoryLoading()
        is OrderState.SuccessState -> {
            // The paged items are only shown in the success state, even though they are collected
            // and loading in every state.
            OrderHistoryList(
                items = listItems,
                selectedOrderId = selectedOrderId,
                isEmbedded = isEmbedded,
                onOrderClick = onOrderClick,
            )
        }
        else -> {}
    }
}

@Composable
private fun OrderHistoryError(state: OrderState.ErrorState) {
    // The context is read here during composition, because the button's onClick runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .padding(16.dp)
            .testTag("order_history_error"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(state.errorType.getTitle()),
            modifier = Modifier.testTag("order_history_error_title"),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.heading,
        )
        Spacer(Modifier.height(JetTheme.spacings.large.size))
        Text(
            text = stringResource(state.errorType.getDescription()),
            modifier = Modifier.testTag("order_history_error_description"),
            color = JetTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = JetTheme.typography.body,
        )
        Spacer(Modifier.height(JetTheme.spacings.medium.size))
        // Both the label and the click action come from the error state, so each error type
        // supplies its own recovery.
        PieButton(
            text = stringResource(state.recoveryAction.labelId),
            variant = ButtonVariant2.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("order_history_error_button"),
            sizeMode = SizeMode.Fluid,
            onClick = { state.onActionTriggered(context) },
        )
    }
}

@Composable
private fun OrderHistoryList(
    items: LazyPagingItems<OrderItem>,
    selectedOrderId: String?,
    isEmbedded: Boolean,
    onOrderClick: (String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .testTag("order_history_items_list"),
    ) {
        // Keying rows by orderId keeps item state attached to the right order as pages are
        // inserted. Every loaded orderId must be unique, since LazyColumn rejects duplicate keys.
        items(
            count = items.itemCount,
            key = items.itemKey { it.orderId },
            contentType = items.itemContentType { it.orderType },
        ) { index ->
            val item = items[index]
            // items[index] is null for a placeholder that is not loaded yet; such rows render
            // nothing, not even the spacer. The access itself also signals Paging to load nearby
            // pages.
            item?.let {
                // divider is true only in embedded mode and only for the row whose orderId equals
                // selectedOrderId, so a null selection never matches.
                showItemContent(
                    uiModel = it,
                    index = index,
                    divider = isEmbedded && it.orderId == selectedOrderId,
                    onOrderSelected = onOrderClick,
                )
                Spacer(
                    modifier = Modifier
                        .height(JetTheme.spacings.small.size),
                )
            }
        }
    }
}

@Composable
private fun OrderHistoryLoading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .padding(top = JetTheme.spacings.medium.size)
            .testTag("order_history_loading"),
        verticalArrangement = Arrangement.Top,
    ) {
        // The skeleton always has a fixed 11 rows, whatever the screen height.
        repeat(11) {
            OrderHistoryLoadingItem()
        }
    }
}

@Composable
private fun OrderHistoryLoadingItem() {
    // Each skeleton row has a 106x80 image block next to four text bars, with a full-width 48dp
    // bar below. All of them are filled with shimmerBrush.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(JetTheme.spacings.medium.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        ) {
            Box(
                modifier = Modifier
                    .width(106.dp)
                    .height(80.dp)
                    .background(shimmerBrush(), JetTheme.shapes.medium),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
            ) {
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .width(120.dp)
                        .background(shimmerBrush(), JetTheme.shapes.small),
                )
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(80.dp)
                        .background(shimmerBrush(), JetTheme.shapes.small),
                )
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(200.dp)
                        .background(shimmerBrush(), JetTheme.shapes.small),
                )
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(160.dp)
                        .background(shimmerBrush(), JetTheme.shapes.small),
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(shimmerBrush(), JetTheme.shapes.large),
        )
    }
}

/**
 * Opts in because the pullRefresh APIs are experimental. The default orderViewModel is scoped to
 * LocalContext cast to OrdersActivity, so it is shared with the activity and requires the screen
 * to be hosted in that activity. The default historyViewModel is scoped to the nearest owner.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderHistoryScreen(
    getViewModelFactory: () -> ViewModelFactory,
    isEmbedded: Boolean,
    modifier: Modifier = Modifier,
    showFloatingButton: Boolean = true,
    onOrderClick: (String) -> Unit = {},
    orderViewModel: OrdersSnapshotViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as OrdersActivity,
        factory = getViewModelFactory(),
    ),
    historyViewModel: OrderHistoryViewModel = viewModel(factory = getViewModelFactory()),
) {
    val selectedOrderId by orderViewModel.orderIdFlow
    // Stays true until the first refresh load that was seen in progress finishes. It is set back
    // to true when a retry event arrives.
    var isInitialLoad by remember { mutableStateOf(true) }
    // Records that refresh was observed as Loading. Without it, a refresh state that starts as
    // already finished would clear the flags too early.
    var wasLoading by remember { mutableStateOf(false) }
    var isRefreshing by remember { mutableStateOf(false) }
    // Starts as LoadingState, so the skeleton shows until the first run of the effect below
    // replaces it.
    var uiState by remember { mutableStateOf<OrderState>(OrderState.LoadingState) }
    val items = historyViewModel.orders.collectAsLazyPagingItems()
    // isRefreshing is set before both refresh calls so the indicator appears at once. It is
    // cleared only by the refresh-state effect once the load finishes.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            historyViewModel.refreshOrders()
            items.refresh()
        },
    )
    // Recomputes uiState whenever load state, item count or isInitialLoad changes. For example,
    // isInitialLoad switching from true to false after the first load re-runs buildUiState with
    // the same counts.
    LaunchedEffect(items.loadState, items.itemCount, isInitialLoad) {
        uiState = historyViewModel.buildUiState(items.loadState, items.itemCount, isInitialLoad)
    }
    historyViewModel.eventFlow.let { retryEvent ->
        LaunchedEffect(retryEvent.value) {
            // The effect restarts when the event value changes, but only a non-null consumeValue
            // result acts. Setting isInitialLoad before retry makes the next finished refresh
            // re-enable updates as on first load.
            if (retryEvent.consumeValue() != null) {
                isInitialLoad = true
                items.retry()
            }
        }
    }
    LaunchedEffect(Unit) {
        historyViewModel.logScreenView()
    }
    LaunchedEffect(items.itemSnapshotList) {
        // filterNotNull drops placeholder entries, so only loaded orders are offered as
        // default-selection candidates.
        orderViewModel.selectDefaultOrder(items.itemSnapshotList.toList().filterNotNull())
    }
    // Clears the refresh flags once a refresh load that was seen in progress has finished.
    LaunchedEffect(items.loadState.refresh) {
        // Example: refresh goes Loading, so wasLoading becomes true; then NotLoading or Error
        // arrives. On the first load isInitialLoad turns false and updates are enabled, and then
        // isRefreshing and wasLoading are reset.
        if (items.loadState.refresh == LoadState.Loading) {
            wasLoading = true
            return@LaunchedEffect
        }
        if (!wasLoading) return@LaunchedEffect
        if (isInitialLoad) {
            isInitialLoad = false
            historyViewModel.enablePubNubOrderUpdates()
        }
        isRefreshing = false
        wasLoading = false
    }
    orderViewModel.ordersChangedEvent.let { ordersChangedEvent ->
        LaunchedEffect(ordersChangedEvent.value) {
            // This only calls historyViewModel.refreshOrders, unlike pull-to-refresh, which also
            // calls items.refresh and sets isRefreshing.
            if (ordersChangedEvent.consumeValue() != null) {
                historyViewModel.refreshOrders()
            }
        }
    }
    // The embedded flag hides both the top bar and the bottom navigation.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { OrderHistoryAppBar(showNavigation = !isEmbedded) },
        bottomBar = {
            JetBottomNavigation(getViewModelFactory, BottomNavigationOwner.Orders, visible = !isEmbedded)
        },
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(JetTheme.colors.background)
                .padding(contentPadding)
                .pullRefresh(pullRefreshState)
                .testTag("order_history_root"),
        ) {
            // The click lambda is remembered per onOrderClick and orderViewModel, so the list
            // receives the same instance across recompositions. It calls the caller's callback
            // before recording the selection.
            OrderHistoryContent(
                state = uiState,
                listItems = items,
                isEmbedded = isEmbedded,
                selectedOrderId = selectedOrderId,
                onOrderClick = remember(onOrderClick, orderViewModel) {
                    { orderId: String ->
                        onOrderClick(orderId)
                        orderViewModel.selectOrder(orderId)
                    }
                },
            )
            // It is placed after the content in the Box so it draws on top of the list, aligned to
            // the top center.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .testTag("order_history_pull_refresh"),
                contentColor = JetTheme.colors.refreshIndicator,
            )
            // The indicator sits at the bottom-end corner and is added only when
            // showFloatingButton is true.
            if (showFloatingButton) {
                ZalleFenFinderIndicator(modifier = Modifier.align(Alignment.BottomEnd))
            }
        }
    }
}
