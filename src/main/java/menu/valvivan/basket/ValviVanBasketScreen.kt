package menu.valvivan.basket

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.basket.FeeType
import app.basket.state.BasketItemWithStepperUiState
import app.group.state.BottomSheetAction
import app.group.state.GroupRole
import app.group.state.GroupStatus
import app.group.state.ValviVanBasketUiModel
import app.imageprovider.ImageUrlProvider
import app.menu.event.CompleteOrderEvent
import app.menu.event.DefaultNavigation
import app.menu.event.EventMarker
import app.menu.event.GoToGroupOrderCompleteParticipantBasket
import app.menu.event.LeaveGroupEvent
import app.menu.event.ManageGroupClosedUiEvent
import app.menu.event.ManageGroupUiEvent
import app.menu.event.OpenUrlAction
import app.menu.event.OrderCompletedNavigation
import app.menu.event.ReturnToStartEvent
import app.menu.viewmodel.MenuViewModel
import app.resources13.R
import app.resources13.StringResourceIds
import app.valvivan.ValviVanBasketViewModel
import app.valvivan.ValviVanStatus
import app.viewmodel.ViewModelFactory
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.utilities.text.asString
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import menu.groupordering.basket.BottomSheetContainer

/**
 * The group basket: the initiator's items (editable while the group is open), each participant's
 * items, the totals and the complete-order button; its sheets come from the view model's
 * bottom-sheet state, and its navigation from the view model's events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValviVanBasketScreen(
    menuViewModel: MenuViewModel,
    imageProvider: ImageUrlProvider,
    getViewModelFactory: () -> ViewModelFactory,
    onBackPressed: () -> Unit,
    onAdjustmentInfoIconClicked: (String, FeeType) -> Unit,
    onDeliveryFeeInfoIconClick: (DisplayDeliveryFees?) -> Unit,
    onMakeOrderClicked: () -> Unit,
    viewModel: ValviVanBasketViewModel = viewModel(factory = getViewModelFactory()),
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val displayGroupBasket by menuViewModel.displayGroupBasket.observeAsState()
    val menuData by menuViewModel.freeItems.observeAsState()
    val navigationEvent by viewModel.navigationEvents.observeAsState()
    val uiEvent by viewModel.uiEvents.observeAsState()
    val bottomSheet by viewModel.bottomSheet
    val snackbar by viewModel.snackbar
    val checkoutState by viewModel.checkoutState
    val isLoading by viewModel.isLoading
    val snackbarHostState = remember { SnackbarHostState() }

    // The complete-order button completes a participant's order, or asks the initiator to confirm
    // the checkout; the basket's other actions (cross-sells) go to the menu.
    val basket = remember(displayGroupBasket) {
        displayGroupBasket?.let { group ->
            menuViewModel.toValviVanBasketUiModel(group) { event ->
                when (event) {
                    CompleteOrderEvent -> viewModel.confirmParticipantOrder()
                    ReturnToStartEvent -> viewModel.showBottomSheet(
                        BottomSheetAction.ConfirmCheckout(group.displayBasket.hasAlcohol)
                    )
                    else -> menuViewModel.handleEvent(event)
                }
            }
        }
    }
    val dispatchUiEvent: (EventMarker) -> Unit = { event ->
        when (event) {
            ManageGroupClosedUiEvent -> {
                viewModel.showBottomSheet(BottomSheetAction.Nothing)
                onBackPressed()
            }
            is ManageGroupUiEvent -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.groupUrl),
                    null
                )
            )
            else -> viewModel.dispatchUiEvent(event)
        }
    }

    LaunchedEffect(menuData) { menuData?.let(viewModel::setMenuData) }
    LaunchedEffect(navigationEvent) {
        when (val event = navigationEvent?.getContentIfNotHandled()) {
            DefaultNavigation -> onBackPressed()
            OrderCompletedNavigation, GoToGroupOrderCompleteParticipantBasket -> onMakeOrderClicked()
            is OpenUrlAction -> uriHandler.openUri(event.url)
            else -> Unit
        }
    }
    LaunchedEffect(uiEvent) {
        if (uiEvent?.getContentIfNotHandled() == LeaveGroupEvent) onBackPressed()
    }
    LaunchedEffect(checkoutState) {
        if (checkoutState == ValviVanStatus.SuccessInitiator) onMakeOrderClicked()
    }
    val snackbarText = snackbar?.text?.asString()
    LaunchedEffect(snackbarText) { snackbarText?.let { snackbarHostState.showSnackbar(it) } }

    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(StringResourceIds.group_ordering_basket_title),
                navigationIcon = defaultUpButton(
                    onBackPressed,
                    stringResource(StringResourceIds.group_ordering_create_group_back_button_content_description)
                ),
                actions = {
                    basket?.let {
                        TextButton(onClick = {
                            viewModel.showBottomSheet(BottomSheetAction.ManageGroup(it.participantRole, it.groupURL))
                        }) { Text(it.groupName) }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        if (isLoading || checkoutState == ValviVanStatus.Loading) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(contentPadding))
        }
        basket?.let {
            GroupBasketContent(
                basket = it,
                onDeleteParticipant = { name, id ->
                    viewModel.showBottomSheet(
                        BottomSheetAction.DeleteParticipant(name, id, viewModel::deleteParticipantFromGroup)
                    )
                },
                onAdjustmentInfoIconClicked = onAdjustmentInfoIconClicked,
                onDeliveryFeeInfoIconClick = onDeliveryFeeInfoIconClick,
                modifier = Modifier.padding(contentPadding),
            )
        }
    }

    listOf(bottomSheet.current, bottomSheet.next).filter { it != BottomSheetAction.Nothing }.forEach { sheet ->
        ModalBottomSheet(onDismissRequest = { viewModel.showBottomSheet(BottomSheetAction.Nothing) }) {
            BottomSheetContainer(
                bottomSheetType = sheet,
                dispatchUiEvent = dispatchUiEvent,
                dismissBottomSheetModal = { viewModel.showBottomSheet(BottomSheetAction.Nothing) },
                cancelDialog = basket?.cancelOrderBottomSheetUiModel,
            )
        }
    }
}

@Composable
private fun GroupBasketContent(
    basket: ValviVanBasketUiModel,
    onDeleteParticipant: (String, String) -> Unit,
    onAdjustmentInfoIconClicked: (String, FeeType) -> Unit,
    onDeliveryFeeInfoIconClick: (DisplayDeliveryFees?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isOpen = basket.groupStatus == GroupStatus.OPEN
    LazyColumn(modifier, contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
        if (basket.shouldShowCompletedOrders) {
            item { Text(basket.completedOrders.toString() + "/" + (basket.participants.size + 1)) }
        }
        basket.basketOwner?.let { owner ->
            if (owner.shouldShowHeader) item { Text(owner.name) }
            items(owner.basketItems) { row ->
                GroupBasketItemRow(row.basketItemData) {
                    if (isOpen) {
                        TextButton(onClick = { row.onQuantityDecreased(row.basketItemData.quantity - 1) }) { Text("-") }
                        TextButton(onClick = { row.onQuantityIncreased(row.basketItemData.quantity + 1) }) { Text("+") }
                        TextButton(onClick = row.onRemoveItem) { Text(stringResource(R.string.group_basket_remove_participant)) }
                    }
                }
            }
        }
        basket.participants.forEach { participant ->
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    if (participant.shouldShowHeader) Text(participant.name)
                    if (basket.participantRole == GroupRole.INITIATOR) {
                        TextButton(onClick = { onDeleteParticipant(participant.name, participant.participantId) }) {
                            Text(stringResource(R.string.group_basket_remove_participant))
                        }
                    }
                }
            }
            items(participant.basketItems) { row -> GroupBasketItemRow(row.basketItemData) }
        }
        item {
            val total = basket.total
            total.subtotal?.let { TotalRow(stringResource(R.string.basket_screen_subtotal), it) }
            total.adjustments.forEach { adjustment ->
                TotalRow(adjustment.name, adjustment.value, onInfo = {
                    onAdjustmentInfoIconClicked(adjustment.name, adjustment.type)
                }.takeIf { adjustment.hasMoreInfo })
            }
            total.deliveryFee?.let { fee ->
                TotalRow(fee.name, fee.value, onInfo = { onDeliveryFeeInfoIconClick(fee.deliveryFees) }.takeIf { fee.hasMoreInfo })
            }
            total.discount?.let { TotalRow(stringResource(R.string.group_basket_discount), it) }
            TotalRow(stringResource(R.string.basket_screen_total), total.total)
        }
        basket.completeOrderHint?.let { hint -> item { Text(stringResource(hint)) } }
        item {
            Button(onClick = basket.completeOrderButton.action, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(basket.completeOrderButton.label))
            }
        }
    }
}

/** One basket line: quantity, name and price, its details below, and the owner's controls after. */
@Composable
private fun GroupBasketItemRow(data: BasketItemWithStepperUiState, controls: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(data.quantity.toString() + " x " + data.itemName)
        Text(data.itemPrice)
    }
    data.details.forEach { Text(it) }
    Row { controls() }
}

@Composable
private fun TotalRow(name: String, value: String, onInfo: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        if (onInfo != null) TextButton(onClick = onInfo) { Text(name) } else Text(name)
        Text(value)
    }
}
