/*
 * Shows the welcome screen for joining a group order and bridges view-model state to one-shot side
 * effects. A ValviVanJoinGroupViewModel is scoped per group order id. Its menu, basket, loading,
 * event and bottom-sheet states are read as Compose state, together with the MenuViewModel's
 * freeItems. SetupLaunchedEffects turns changes in those values into callbacks: it forwards menu
 * data, reports a created basket and navigates back, and maps events to MenuViewModel events. It
 * also drives the sheet from a current/next pair of BottomSheetAction. The visible part is a
 * scrollable column of hints and a join button inside a ModalBottomSheetLayout.
 */
package app.welcoming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.basket.GroupOrderMenuData
import app.basket3.Basket
import app.group.state.BottomSheetAction
import app.group.state.BottomSheetState
import app.group.state.ValviVanJoinUiModel
import app.group.state.JoinRestaurantUiModel
import app.menu.event.DismissMenuEvent
import app.menu.event.GoToGroupOrderCompleteAuditorBasket
import app.menu.event.GoToGroupOrderCompleteParticipantBasket
import app.menu.event.GoToStartNewGroupOrderScreen
import app.menu.event.GroupOrderCreatedEvent
import app.menu.event.GroupOrderEvent
import app.menu.event.NoOpGroupOrderEvent
import app.menu.event.OpenUrlAction
import app.menu.event.OrderCompletedMenuEvent
import app.menu.event.OrderCompletedNavigation
import app.livedata.SingleLiveEvent
import app.menu.viewmodel.MenuViewModel
import com.renvalio.menu.valvivan.ValviVanJoinGroupViewModel
import com.renvalio.menu.valvivan.JoinGroupOrderParams
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import app.elevation.JetTheme
import pie.components.AvatarState
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import menu.groupordering.basket.BottomSheetContainer
import menu.valvivan.basket.ValviVanHint

/**
 * The default view model is keyed by groupOrderId, so one id reuses the same instance from the
 * store while a different id gets a new one built by the assisted factory.
 */
@Composable
fun ValviVanJoinGroupScreen(
    joinGroupOrderParams: JoinGroupOrderParams,
    getViewModelFactory: () -> ValviVanJoinGroupViewModel.AssistedFactory,
    navigateBack: () -> Unit,
    menuViewModel: MenuViewModel,
    modifier: Modifier = Modifier,
    viewModel: ValviVanJoinGroupViewModel = viewModel(
        key = joinGroupOrderParams.groupOrderId,
        factory = ValviVanJoinGroupViewModel.provideFactory(
            getViewModelFactory(),
            joinGroupOrderParams,
        )
    )
) {
    // This stays null until the LiveData first emits; SetupLaunchedEffects skips null values.
    val menuData by menuViewModel.freeItems.observeAsState()
    val groupOrderUiState by viewModel.menuUiState
    val basketUiState by viewModel.basketState
    val isLoading by viewModel.isLoading
    val orderState by viewModel.events.observeAsState()
    // With skipHalfExpanded set to true, show() moves straight from Hidden to Expanded with no
    // half-open step.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val bottomSheetState by viewModel.bottomSheetState
    // Reporting a basket first posts GroupOrderCreatedEvent to the menu view model and only then
    // calls navigateBack, so the menu side learns of the order before this screen leaves.
    SetupLaunchedEffects(
        menuData,
        basketUiState,
        orderState,
        sheetState,
        bottomSheetState,
        onBottomSheetAction = { viewModel.updateBottomSheet(it) },
        onMenuData = { viewModel.setMenuData(it) },
        onBasket = { menu -> menuViewModel.handleEvent(GroupOrderCreatedEvent(menu)); navigateBack() },
        onNoOpEvent = { menuViewModel.handleEvent(DismissMenuEvent) },
        onOrderCompleted = { menuViewModel.handleEvent(OrderCompletedMenuEvent) }
    )
    // The sheet content always renders bottomSheetState.current, and dismissing it sends Nothing
    // back through updateBottomSheet; the shape copy zeroes only the bottom corners.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContainer(
                bottomSheetState.current,
                dispatchUiEvent = { viewModel.dispatchUiEvent(it) },
                dismissBottomSheetModal = { viewModel.updateBottomSheet(BottomSheetAction.Nothing) }
            )
        },
        modifier = modifier.background(JetTheme.colors.backgroundDefault),
        sheetState = sheetState,
        sheetShape = JetTheme.shapes.sheet.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp),
        ),
    ) {
        // Because modifier is named in its own position, the positional navigateBack fills the
        // fourth parameter, learnMore, so the header's learn-more callback navigates back.
        Scaffold(
            contentColor = JetTheme.colors.contentDefault
        ) { contentPadding ->
            ValviVanJoinGroupContent(
                groupOrderUiState,
                isLoading,
                modifier = Modifier.padding(contentPadding),
                navigateBack,
            )
        }
    }
}

@Composable
private fun ValviVanJoinGroupContent(
    groupOrderUiState: ValviVanJoinUiModel,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    learnMore: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.backgroundDefault)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ValviVanWelcomeHeader(learnMore)
        ValviVanWelcomeContentHolder(groupOrderUiState.learnMoreAction) {
            ValviVanHint(
                text = groupOrderUiState.groupName,
                joinRestaurantUiModel = groupOrderUiState.joinRestaurantUiModel
            )
            Spacer(Modifier.height(JetTheme.spacings.section.size))
            // While isLoading is true the button gets LoadingState; otherwise it is enabled and
            // calls joinGroupAction.
            PieButton(
                text = stringResource(StringResourceIds.group_ordering_join_group_action_add_items),
                variant = ButtonVariant2.Primary,
                state = if (isLoading) pie.components.AvatarState.LoadingState() else AvatarState.EnabledState,
                sizeMode = SizeMode.Fluid,
                onClick = groupOrderUiState.joinGroupAction
            )
        }
    }
}

/**
 * The calls inside this function pass imageRes and so resolve to another ValviVanHint overload,
 * not to this function recursively.
 */
@Composable
private fun ValviVanHint(text: String, joinRestaurantUiModel: JoinRestaurantUiModel?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            JetTheme.spacings.section.size
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ValviVanRestaurantItem(joinRestaurantUiModel)
        ValviVanHint(
            imageRes = DrawableIds.img_pie_menu_created_small,
            text = stringResource(StringResourceIds.group_ordering_join_group_hint_order),
        )
        ValviVanHint(
            imageRes = DrawableIds.img_pie_commission_small,
            text = stringResource(StringResourceIds.group_ordering_join_group_hint_pay, text),
        )
    }
}

@Composable
private fun SetupLaunchedEffects(
    menuData: GroupOrderMenuData?,
    basketUiState: Basket?,
    orderState: SingleLiveEvent<GroupOrderEvent>?,
    sheetState: ModalBottomSheetState,
    bottomSheetState: BottomSheetState,
    onBottomSheetAction: (action: BottomSheetAction) -> Unit,
    onMenuData: (data: GroupOrderMenuData) -> Unit,
    onBasket: (basket: Basket) -> Unit,
    onNoOpEvent: () -> Unit,
    onOrderCompleted: () -> Unit
) {
    // Keyed on the restaurant id, not on the whole object, so a new emission for the same
    // restaurant does not forward again; a null menu gives a null key and nothing is sent.
    LaunchedEffect(menuData?.domainMenu?.restaurantId) {
        if (menuData != null) onMenuData(menuData)
    }
    // This restarts whenever the basket value changes by equality, and each new non-null basket
    // triggers onBasket.
    LaunchedEffect(basketUiState) {
        if (basketUiState != null) onBasket(basketUiState)
    }
    // The effect is keyed on the peeked content so that a new event restarts it, and
    // getContentIfNotHandled consumes the event so a recomposition with the same wrapper does
    // nothing.
    LaunchedEffect(orderState?.peekContent()) {
        orderState?.getContentIfNotHandled()?.let { event ->
            when (event) {
                is NoOpGroupOrderEvent -> onNoOpEvent()
                is OrderCompletedNavigation -> {
                    onOrderCompleted()
                }

                // These navigation and URL events get no handling on this screen.
                GoToGroupOrderCompleteParticipantBasket -> {}
                GoToStartNewGroupOrderScreen -> {}
                GoToGroupOrderCompleteAuditorBasket -> {}
                is OpenUrlAction -> {}
            }
        }
    }
    // This also runs on first composition, when the sheet is hidden, and sends Nothing once. It
    // runs again after the hide() below, as well as when the user swipes the sheet away.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) onBottomSheetAction(BottomSheetAction.Nothing)
    }
    // Shows the sheet for the current action; once it is cleared, hides the sheet and moves on to the queued action.
    LaunchedEffect(bottomSheetState) {
        if (bottomSheetState.current != BottomSheetAction.Nothing) {
            // show() suspends until the animation ends; if bottomSheetState changes first, this
            // effect is cancelled and restarted with the new key.
            sheetState.show()
        } else {
            sheetState.hide()
            // next is passed on only after hide() returns, so a queued sheet is requested once the
            // previous one has finished animating out. For example, current=Nothing with next=A
            // hides the sheet, then dispatches A.
            if (bottomSheetState.next != BottomSheetAction.Nothing) {
                onBottomSheetAction(bottomSheetState.next)
            }
        }
    }
}
