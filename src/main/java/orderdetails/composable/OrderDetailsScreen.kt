package orderdetails.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feedback.LorroviaCampaignEvent
import app.order.ui.OrderDetailsBodySuccessUiModel
import app.order.ui.OrderDetailsHeaderSuccessUiModel
import app.order.ui.OrderDetailsState
import app.order.ui.PromptType
import app.orders2.OrderDetailsViewModel
import app.res3.StringResources
import app.viewmodel.ViewModelFactory
import com.renvalio.orders.ui.main.OrdersActivity

/**
 * Order details and confirmation: status header, notifications, then the body sections. The view
 * model is keyed as the receipt screen keys it (orderId + isConfirmationScreen), so both share it.
 */
@Composable
fun OrderDetailsScreen(
    orderId: String,
    hideOrderHistory: Boolean,
    isFeedbackEnabled: Boolean,
    isConfirmationScreen: Boolean,
    isBackToHomeEnabled: Boolean,
    viewModelFactoryProvider: () -> ViewModelFactory,
    orderDetailsViewModelProvider: () -> OrderDetailsViewModel.ViewModelFactory,
    onReceiptClick: () -> Unit,
    requestNotificationPermission: () -> Unit,
    attemptToLaunchInAppReviewFlow: () -> Unit,
    onBackPressed: (() -> Unit)?,
    goToHomeScreen: () -> Unit,
    sendLorroviaEvent: (LorroviaCampaignEvent) -> Unit,
    modifier: Modifier = Modifier,
    partnerContent: @Composable () -> Unit = {},
    viewModel: OrderDetailsViewModel =
        viewModel(
            viewModelStoreOwner = LocalContext.current as OrdersActivity,
            key = orderId + isConfirmationScreen,
            factory = OrderDetailsViewModel.createFactory(orderDetailsViewModelProvider(), orderId, isConfirmationScreen),
        ),
) {
    val context = LocalContext.current
    val header = viewModel.orderDetailsHeader.observeAsState(OrderDetailsHeaderSuccessUiModel()).value
    val body = viewModel.orderDetailsBody.observeAsState(OrderDetailsBodySuccessUiModel()).value
    val lorroviaEvent = viewModel.lorroviaBanner.value
    LaunchedEffect(orderId) { viewModel.resetAndTrackScreenView() }
    LaunchedEffect(lorroviaEvent) { if (isFeedbackEnabled) lorroviaEvent?.let(sendLorroviaEvent) }
    if (viewModel.bottomSheetType.value == PromptType.InAppReview) {
        LaunchedEffect(Unit) {
            attemptToLaunchInAppReviewFlow()
            viewModel.clearBottomSheetType()
        }
    }
    val actionSheet = viewModel.actionBottomSheet.value
    if (viewModel.bottomSheetType.value == PromptType.ActionBottomSheet && actionSheet != null) {
        Dialog(onDismissRequest = { actionSheet.onDismissModal() }) {
            // The primary button runs its own action (the opt-in, which dismisses) before this.
            ActionBottomSheetContent(actionSheet, onPrimaryButtonClicked = requestNotificationPermission)
        }
    }
    // The action bar's "leave review" opens the form; a sent review closes it and shows the thanks dialog.
    val reviewForm = viewModel.reviewForm.observeAsState().value
    if (viewModel.bottomSheetType.value == PromptType.OrderReviewForm && reviewForm != null) {
        Dialog(onDismissRequest = viewModel::clearBottomSheetType) { OrderReviewFormContent(reviewForm, viewModel.isReviewErrorVisible.value) }
    }
    val informativeSheet = viewModel.informativeBottomSheet.value
    if (viewModel.bottomSheetType.value == PromptType.FindOutMore && informativeSheet != null) {
        Dialog(onDismissRequest = viewModel::clearBottomSheetType) { InformativeBottomSheetContent(informativeSheet, viewModel::clearBottomSheetType) }
    }
    val deliveryCodeSheet = viewModel.deliveryCodeBottomSheet.value
    if (viewModel.bottomSheetType.value == PromptType.DeliveryCode && deliveryCodeSheet != null) {
        Dialog(onDismissRequest = viewModel::clearBottomSheetType) { deliveryCodeContent(deliveryCodeSheet) }
    }
    // The brand banner's "read more" opens the signup sheet, whose button signs the user up to the brand.
    val brandSignup = viewModel.brandSignupBanner.value
    if (viewModel.bottomSheetType.value == PromptType.BrandSignup && brandSignup != null) {
        Dialog(onDismissRequest = viewModel::clearBottomSheetType) {
            showContent(brandSignup, viewModel.isBrandSignupInProgress.value, onClose = viewModel::clearBottomSheetType)
        }
    }
    viewModel.dialog.value?.let { OrderDetailsDialog(it) { viewModel.showDialog(null) } }

    val state = viewModel.orderDetailsBodyStateView.value
    if (state is OrderDetailsState.Error) {
        Column(modifier.fillMaxSize()) {
            TextButton(onClick = { state.action.action(context) }) { Text(stringResource(state.action.label)) }
        }
        return
    }
    LazyColumn(modifier.fillMaxSize()) {
        item {
            OrderDetailsHeaderComponent(
                status = header.orderStatusUiModel,
                trackingState = header.orderStatusIllustrationMapUiModel,
                onBackClick = if (isBackToHomeEnabled || onBackPressed == null) goToHomeScreen else onBackPressed,
            )
        }
        item { OrderStackedNotificationsContent(header.orderStackedNotificationsUiModel) }
        if (isConfirmationScreen) item { partnerContent() }
        body.orderReviewUiModel?.let { item { OrderReviewContent(it) } }
        item { OrderAddressContent(body.orderAddressUiModel, compact = false) }
        brandSignup?.let { item { showBanner(it) } }
        body.postOrderActionsUiModel?.let { item { PostOrderActionsContent(it) } }
        item {
            TextButton(onClick = onReceiptClick) {
                Text(stringResource(StringResources.orders_receipt_open_detailed_receipt_link_label))
            }
        }
        body.helpCenterUiModel?.let { item { OrderHelpCenterComponent(it) } }
    }
}
