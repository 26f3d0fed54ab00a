/*
 * Draws the help centre screen with Jetpack Compose from state that the caller passes in, and
 * sends user actions back through callbacks instead of changing that state itself.
 * HelpCentreScreen picks loading, content or error content from HelpCentreUiState. On top of that
 * content it hosts a snackbar and two modal bottom sheets, one for picking an order and one for
 * the help flow, each driven by its own nullable state parameter. HelpCentreContent builds the
 * scrolling body: a banner, a login prompt or the user's details, the order card, the action
 * buttons and the FAQ list. Each of these blocks is drawn by a small composable further down.
 */
package helpcentre.ui.help

import helpcentre.compose.ActionButton
import helpcentre.displayStringResourceValue
import helpcentre.getEnabledState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.factories.ZendeskViewModel
import app.orders.compose.OrderPickerBottomSheetLayout
import app.orders.compose.OrderPickerEvent
import app.orders.compose.OrderPickerState
import app.res.DrawableIds
import ui.compose.dropdown.ComponentSize
import app.compensation.display.ValnorenFlowItem as ValnorenFlowOption
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiState
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import jet.ui.compose.JetSnackbar
import jet.ui.compose.StatusTone
import feedback.FeedbackButtonState
import livechat.LoadingState
import helpcentre.bottomsheet.HelpBottomSheet
import app.help.display.HelpFaqSection as Section
import com.renvalio.helpcentre.model.display.helpcentre.HelpCentreUiAction as UiAction
import helpcentre.res.StringIds
import helpaction.ViewState as HelpFlowState
import app.resources4.DrawableIds as ImageDrawables
import app.valnoren.ui.GarleRenFlowContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import display.order.OrderDisplayData as OrderInformation
import app.order.OrderActionType as OrderActionButton
import snackbar.SnackbarState
import app.elevation.AppTheme

/**
 * Top-level screen. A null feedbackButtonState, orderPickerState, helpFlowState or snackbarState
 * leaves out the button, sheet or snackbar that it drives. helpFlowEnabled is passed to the flow
 * content as its back-handler switch. showChangeOrderButton reaches the order card.
 * onSnackbarShown defaults to a no-op, so a caller that keeps it never has its snackbar state
 * cleared by this screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HelpCentreScreen(
    uiState: HelpCentreUiState,
    feedbackButtonState: FeedbackButtonState?,
    orderPickerState: OrderPickerState?,
    helpFlowState: HelpFlowState?,
    snackbarState: SnackbarState?,
    zendeskViewModel: ZendeskViewModel,
    helpFlowEnabled: Boolean,
    showChangeOrderButton: Boolean,
    onUiAction: (UiAction) -> Unit,
    onOrderPickerAction: (OrderPickerEvent) -> Unit,
    onHelpFlowActionClick: (ValnorenFlowOption) -> Unit,
    onSnackbarShown: () -> Unit = {},
) {
    // Kept across recompositions so that the SnackbarHost below and the LaunchedEffect that calls
    // showSnackbar use the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    // This is a read-only delegate over a state that nothing here writes to, so every snackbar on
    // this screen is drawn with StatusTone.Info.
    val statusTone by remember { mutableStateOf(StatusTone.Info) }
    // The Zendesk loading state is collected here once and then passed down to every ActionButton.
    // The buttons therefore all redraw from one shared value when it changes.
    val zendeskMessagingLoadingState by zendeskViewModel.getLoadingState.collectAsState()
    // Both sheet states are remembered at screen level, above the null checks further down. A
    // sheet therefore keeps its position state while its driving parameter is null and its
    // HelpBottomSheet is out of composition.
    val orderPickerSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.HalfExpanded)
    // skipHalfExpanded = true means show() on this sheet goes straight to Expanded. The order
    // picker sheet above does not set this, so it keeps the half-expanded stop.
    val helpFlowSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()

    Surface {
        // The top bar shows the search action only when content has loaded. In the loading and
        // error states the bar shows just its title.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(StringIds.help_label_toolbar_title)) },
                    actions = {
                        if (uiState is HelpCentreUiState.HelpCentreUiContent) {
                            // The search icon sends UiAction.Contact rather than a search-specific
                            // action. The caller decides what that action opens.
                            HelpActionBarSearchButton(onUiAction = onUiAction)
                        }
                    },
                )
            },
            backgroundColor = AppTheme.colors.surface,
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The when covers the three HelpCentreUiState cases that this screen handles.
                // HelpCentreLoading draws nothing, so while loading only the top bar and the
                // Scaffold background show. The error retry button sends UiAction.OrderHelp.
                when (uiState) {
                    is HelpCentreUiState.HelpCentreUiLoading -> HelpCentreLoading()
                    is HelpCentreUiState.HelpCentreUiContent -> HelpCentreContent(
                        uiState = uiState,
                        zendeskMessagingLoadingState = zendeskMessagingLoadingState,
                        feedbackButtonState = feedbackButtonState,
                        showChangeOrderButton = showChangeOrderButton,
                        onUiAction = onUiAction,
                    )
                    is HelpCentreUiState.HelpCentreUiError -> HelpCentreErrorContent { onUiAction(UiAction.OrderHelp) }
                }
                // The SnackbarHost sits in the same Box after the body content, so it is drawn
                // above that content and is not laid out below it.
                SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                    JetSnackbar(snackbarData = snackbarData, type = statusTone)
                }
            }
        }

        if (snackbarState != null) {
            // stringResource is composable and cannot be called inside the suspend block of
            // LaunchedEffect. The message and the button label are therefore resolved here during
            // composition, and the effect captures them.
            val message = snackbarMessage(snackbarState)
            val okLabel = stringResource(StringIds.help_label_ok)
            // showSnackbar suspends until the snackbar is dismissed or its action is pressed, so
            // it runs in an effect keyed on the state rather than blocking composition.
            // The state is cleared once shown, so the same message can show again later.
            LaunchedEffect(snackbarState) {
                snackbarHostState.showSnackbar(message, okLabel)
                onSnackbarShown()
            }
        }

        // The sheet content is composed whenever any picker state is present. Only the Loading
        // state opens the sheet, because the effect is keyed on the state and fires once each time
        // the state becomes Loading.
        orderPickerState?.let { state ->
            if (state == OrderPickerState.Loading) {
                // show() on a sheet without skipHalfExpanded opens it at the half-expanded stop.
                // That matches the HalfExpanded value the sheet state was created with.
                LaunchedEffect(state) { orderPickerSheetState.show() }
            }
            // Dismissing the sheet or pressing back only hides it locally. No event is sent to
            // onOrderPickerAction, so the caller's picker state stays as it was.
            HelpBottomSheet(
                sheetState = orderPickerSheetState,
                onDismissRequest = { scope.launch { orderPickerSheetState.hide() } },
                onBackClicked = { scope.launch { orderPickerSheetState.hide() } },
            ) {
                // Every picker event is forwarded to the caller first. Only OnOrderSelected then
                // also hides the sheet, so other events, such as those from a loading or list
                // state, leave it open.
                OrderPickerBottomSheetLayout(
                    state = state,
                    title = stringResource(StringIds.label_select_an_order),
                    onEvent = { event ->
                        onOrderPickerAction(event)
                        if (event is OrderPickerEvent.OnOrderSelected) scope.launch { orderPickerSheetState.hide() }
                    },
                )
            }
        }

        // Unlike the order picker, this sheet's dismiss, back and close gestures go to the caller
        // as UiAction.Cancel, Back and Close. The sheet only hides when the caller then passes
        // HelpFlowState.Hidden.
        if (helpFlowState != null) {
            // A flow step and Hidden drive the sheet position. Loading and an error keep its current
            // position, so content can change without the sheet moving.
            when (helpFlowState) {
                is HelpFlowState.FlowStep -> scope.launch { helpFlowSheetState.show() }
                // These launches run during composition on the screen's coroutine scope. A
                // recomposition while the state is still FlowStep or Hidden therefore calls show
                // or hide again with the same target.
                HelpFlowState.Hidden -> scope.launch { helpFlowSheetState.hide() }
                is HelpFlowState.Loading -> Unit
                is HelpFlowState.UnhandledError -> Unit
            }
            // The test tag "bottomSheet" lets UI tests find this sheet.
            HelpBottomSheet(
                modifier = Modifier.testTag("bottomSheet"),
                sheetState = helpFlowSheetState,
                onDismissRequest = { onUiAction(UiAction.Cancel) },
                onBackClicked = { onUiAction(UiAction.Back) },
                onCloseClick = { onUiAction(UiAction.Close) },
            ) {
                // The content receives the whole flow state, including Loading and UnhandledError,
                // so it draws those states inside whatever sheet position is current.
                GarleRenFlowContent(
                    flowUiState = helpFlowState,
                    isBackHandlerEnabled = helpFlowEnabled,
                    onActionClick = onHelpFlowActionClick,
                    onUiAction = onUiAction,
                )
            }
        }
    }
}

/**
 * Maps a snackbar state to its text. The DialUnavailable case inserts the phone number it carries
 * into the help_label_dial_unavailable string.
 */
@Composable
private fun snackbarMessage(snackbarState: SnackbarState): String =
    when (snackbarState) {
        is SnackbarState.DialUnavailable ->
            stringResource(StringIds.help_label_dial_unavailable, snackbarState.phoneNumber)
    }

/**
 * Search icon for the top bar, with a test tag for UI tests. The icon has a null content
 * description, so the button itself has no spoken label.
 */
@Composable
private fun HelpActionBarSearchButton(
    onUiAction: (UiAction) -> Unit,
) {
    IconButton(
        onClick = { onUiAction(UiAction.Contact) },
        modifier = Modifier.testTag("TAG_FAQ_SEARCH_BUTTON"),
    ) {
        Icon(
            Icons.Rounded.Search,
            contentDescription = null,
        )
    }
}

/**
 * Builds the scrolling body for loaded content. Which blocks appear depends on the help session id
 * and on whether orderData is null. The FAQ list always comes last. The feedback button floats
 * over the column because both sit in the same Box.
 */
@Composable
fun HelpCentreContent(
    uiState: HelpCentreUiState.HelpCentreUiContent,
    zendeskMessagingLoadingState: LoadingState,
    feedbackButtonState: FeedbackButtonState?,
    showChangeOrderButton: Boolean,
    onUiAction: (UiAction) -> Unit,
) {
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // The banner is drawn only when the model has one. Inside it, a blank title or message
            // line is skipped on its own.
            uiState.helpDataModel.informationBanner?.let {
                HelpCentreInformationBanner(
                    title = it.title,
                    message = it.message
                )
            }

            // An empty help session id (nobody logged in) shows the login prompt. Any other
            // value is passed on as the name shown in the welcome text.
            if (uiState.helpDataModel.helpSessionId.isEmpty()) {
                // The login prompt's button is wired to UiAction.Feedback. The caller decides what
                // that action leads to.
                HelpCentreLoginBlock { onUiAction(UiAction.Feedback) }
            } else {
                HelpCentreUserInformation(uiState.helpDataModel.helpSessionId)
                // With no order, the user sees the no-orders text and only the domain order
                // actions. latestAction is not shown, because null is passed as the single leading
                // button.
                if (uiState.orderData == null) {
                    HelpCentreNoOrderBlock()
                    HelpCentreOrderActions(
                        actionButtons = null,
                        zendeskMessagingLoadingState = zendeskMessagingLoadingState,
                        orderActions = uiState.helpDataModel.domainOrders,
                        onActionClick = { action -> onUiAction(UiAction.Open(action)) },
                    )
                } else {
                    // With an order, its card comes first, then latestAction as the leading
                    // button, followed by the same domain order actions as in the no-order case.
                    HelpCentreOrderInformation(
                        orderInformation = uiState.orderData,
                        showChangeOrderButton = showChangeOrderButton,
                        onChangeOrderClicked = { onUiAction(UiAction.ActionChangeOrder) },
                    )
                    HelpCentreOrderActions(
                        actionButtons = uiState.helpDataModel.latestAction,
                        zendeskMessagingLoadingState = zendeskMessagingLoadingState,
                        orderActions = uiState.helpDataModel.domainOrders,
                        onActionClick = { action -> onUiAction(UiAction.Open(action)) },
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            // A FAQ tap sends UiAction.Link carrying the tapped section. An empty list draws
            // nothing, not even the heading.
            HelpCentreFaqSection(
                sectionList = uiState.faqSectionsList,
                onSectionClicked = { selectedHelpCentreSection ->
                    onUiAction(UiAction.Link(selectedHelpCentreSection))
                }
            )
        }

        // A null feedback state is treated the same as Hidden. Visible pins the button to the
        // bottom-end corner with 16 dp padding, above the scrolling content.
        feedbackButtonState?.let {
            when (it) {
                FeedbackButtonState.Hidden -> Unit
                FeedbackButtonState.Visible -> HelpCentreFeedbackButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp),
                    onUiAction = onUiAction,
                )
            }
        }
    }
}

/**
 * Floating feedback button that starts with icon and label and then shrinks to the icon alone.
 * Tapping it sends UiAction.Support.
 */
@Composable
fun HelpCentreFeedbackButton(
    modifier: Modifier = Modifier,
    onUiAction: (UiAction) -> Unit,
) {
    // Remembered only while the button is in composition. If the feedback state goes Hidden and
    // then Visible again, the state starts over at true and the label shows for another three
    // seconds.
    var isLabelVisible by remember { mutableStateOf(true) }

    // Collapse the button to its icon after a short delay
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition. Recompositions do not restart
        // the 3_000 ms timer.
        delay(3_000L)
        isLabelVisible = false
    }

    // The minimum size of 48 by 48 dp keeps the circular button at least that large after the
    // label collapses and only the icon is left.
    FloatingActionButton(
        onClick = { onUiAction(UiAction.Support) },
        modifier = modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp),
        shape = CircleShape,
        backgroundColor = AppTheme.colors.fabBackground,
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's content description uses the same string as the label. The button keeps a
            // spoken description after the label is hidden.
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_restaurant_review_large),
                contentDescription = stringResource(StringIds.label_fab_get_feedback),
                tint = AppTheme.colors.fabIcon,
            )

            // The spacer goes away together with the text, so the collapsed button has no empty 8
            // dp gap beside the icon.
            if (isLabelVisible) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(StringIds.label_fab_get_feedback),
                )
            }
        }
    }
}

/**
 * Card shown when the help session id is empty. It holds a title, an explanation and a full-width
 * login button that calls onLoginClicked.
 */
@Composable
fun HelpCentreLoginBlock(
    onLoginClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TAG_HELP_CARD_LOGIN_BLOCK"),
            shape = AppTheme.shapes.medium,
            backgroundColor = AppTheme.colors.cardBackground,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(StringIds.label_log_in_title),
                    modifier = Modifier.padding(8.dp),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.heading,
                )
                Text(
                    text = stringResource(StringIds.label_log_in_to_view_order),
                    modifier = Modifier.padding(8.dp),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
                PrimaryButton(
                    onClick = { onLoginClicked() },
                    size = ComponentSize.LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    text = stringResource(StringIds.label_log_in),
                )
            }
        }
    }
}

/**
 * Welcome block. An empty name selects the offline welcome string. Any other name is trimmed
 * before it is put into the welcome string, so "  abc " shows as "abc". HelpCentreContent only
 * calls this with a non-empty session id.
 */
@Composable
fun HelpCentreUserInformation(username: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("TAG_HELP_USER_INFO_BLOCK"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val welcomeMessage = if (username.isEmpty()) {
            stringResource(StringIds.title_help_centre_welcome_message_offline)
        } else {
            stringResource(StringIds.title_help_centre_welcome_message, username.trim())
        }
        Text(
            text = welcomeMessage,
            modifier = Modifier
                .padding(8.dp)
                .testTag("TAG_HELP_USER_WELCOME_LABEL"),
            color = AppTheme.colors.contentDefault,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading,
        )
        Text(
            text = stringResource(StringIds.title_activity_personalised_help_logged_in),
            modifier = Modifier.padding(8.dp),
            color = AppTheme.colors.contentDefault,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
    }
}

/**
 * Centered text with a test tag, shown in place of the order card when orderData is null.
 */
@Composable
fun HelpCentreNoOrderBlock() {
    Text(
        text = stringResource(StringIds.label_no_orders_placed),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .testTag("TAG_HELP_NO_ORDER_LABEL"),
        color = AppTheme.colors.contentDefault,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subheading,
    )
}

/**
 * Order card with the restaurant logo, name and order number. The status, description and date
 * lines each show only when their text is not blank. The change-order button is shown only when
 * showChangeOrderButton is true.
 */
@Composable
fun HelpCentreOrderInformation(
    orderInformation: OrderInformation,
    showChangeOrderButton: Boolean,
    onChangeOrderClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        shape = AppTheme.shapes.medium,
        backgroundColor = AppTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HelpCentreRestaurantLogo(orderInformation.restaurantLogoUrl)
            Text(
                text = orderInformation.restaurantName,
                modifier = Modifier
                    .padding(8.dp)
                    .testTag("TAG_HELP_ORDER_RESTAURANT_NAME_LABEL"),
                color = AppTheme.colors.contentDefault,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subheading,
            )
            // The order number is put into the title_receipt_order_number string rather than shown
            // on its own.
            Text(
                text = stringResource(StringIds.title_receipt_order_number, orderInformation.orderNumber),
                modifier = Modifier.padding(4.dp),
                color = AppTheme.colors.contentDefault,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            // displayStringResourceValue turns the order text into a String. A blank result hides the line
            // instead of leaving an empty padded row.
            val orderStatus = displayStringResourceValue(orderInformation.orderStatusText)
            if (orderStatus.isNotBlank()) {
                Text(
                    text = orderStatus,
                    modifier = Modifier
                        .padding(4.dp)
                        .testTag("TAG_HELP_ORDER_STATUS_LABEL"),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.subheading,
                )
            }

            // The same blank check as for the status applies here. A blank description hides only
            // its own line.
            val orderStatusDescription = displayStringResourceValue(orderInformation.orderStatusDescription)
            if (orderStatusDescription.isNotBlank()) {
                Text(
                    text = orderStatusDescription,
                    modifier = Modifier
                        .padding(4.dp)
                        .testTag("TAG_HELP_ORDER_STATUS_DESCRIPTION_LABEL"),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            }

            // The date style depends on the order status through helpOrderInfoDateTypography. The
            // three live-order groups get the stronger subheading.
            if (orderInformation.orderDate.isNotBlank()) {
                Text(
                    text = orderInformation.orderDate,
                    modifier = Modifier
                        .padding(4.dp)
                        .testTag("TAG_HELP_ORDER_DATE_LABEL"),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                    style = helpOrderInfoDateTypography(orderInformation),
                )
            }

            // The button only reports the click through onChangeOrderClicked, which
            // HelpCentreContent maps to UiAction.ActionChangeOrder.
            if (showChangeOrderButton) {
                SecondaryButton(
                    onClick = { onChangeOrderClicked() },
                    size = ComponentSize.LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    text = stringResource(StringIds.help_label_get_help_other_order),
                )
            }
        }
    }
}

/**
 * Restaurant logo image. While getEnabledState().current is true, a shimmer placeholder is drawn
 * over the image, and no request is built for the URL.
 */
@Composable
fun HelpCentreRestaurantLogo(restaurantLogoUrl: String) {
    // While the loading state is true or the URL is empty, a flat gray painter is used and no image
    // request is built. The shimmer placeholder then covers it during loading.
    val painter = if (!getEnabledState().current && restaurantLogoUrl.isNotEmpty()) {
        // Coil loads the URL at its original size, then crops it to the 96 by 72 dp frame. The
        // placeholder drawable shows until loading finishes, and the crossfade softens the change
        // to the loaded image.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(restaurantLogoUrl)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .placeholder(ImageDrawables.ic_jet_restaurant_logo_placeholder)
                .build()
        )
    } else {
        ColorPainter(Color.Gray)
    }
    // The image is clipped before the placeholder modifier is applied. The shimmer uses the same
    // medium shape, so it matches the clipped corners.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(96.dp, 72.dp)
            .clip(AppTheme.shapes.medium)
            .placeholder(
                visible = getEnabledState().current,
                shape = AppTheme.shapes.medium,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Column of order action buttons. The optional single button is drawn first with 8 dp vertical
 * padding. Each item in orderActions follows in list order with 4 dp. Every button receives the
 * shared Zendesk loading state and reports its clicked item through onActionClick.
 */
@Composable
fun HelpCentreOrderActions(
    actionButtons: ValnorenFlowOption?,
    zendeskMessagingLoadingState: LoadingState,
    orderActions: ImmutableList<ValnorenFlowOption>,
    onActionClick: (ValnorenFlowOption) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("TAG_HELP_ORDER_ACTIONS_BLOCK")
    ) {
        if (actionButtons != null) {
            // Padding is applied on each side of fillMaxWidth. The horizontal 16 dp insets the
            // full-width button, and the vertical padding then adds space above and below it.
            ActionButton(
                actionButtons,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                zendeskMessagingLoadingState,
            ) { action -> onActionClick(action) }
        }

        for (orderAction in orderActions) {
            ActionButton(
                orderAction,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                zendeskMessagingLoadingState,
            ) { actionClicked -> onActionClick(actionClicked) }
        }
    }
}

/**
 * Full-width info strip with an alert icon and text. A blank title or message drops its own line,
 * so a banner with both blank shows only the icon.
 */
@Composable
fun HelpCentreInformationBanner(title: String, message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.infoBackground)
            .padding(8.dp)
            .testTag("TAG_HELP_INFORMATION_BANNER"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description, so screen readers rely on the title and message
        // text.
        Icon(
            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_alert_circle),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp),
            tint = AppTheme.colors.infoIcon,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.padding(),
            verticalArrangement = Arrangement.Center,
        ) {
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.bodyStrong,
                )
            }

            if (message.isNotBlank()) {
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}

/**
 * Full-screen centered error view for the error state. It shows a no-internet title, a description
 * and a retry button that calls onTryAgainClicked.
 */
@Composable
fun HelpCentreErrorContent(onTryAgainClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringIds.error_no_internet_title),
            modifier = Modifier.padding(8.dp),
            color = AppTheme.colors.contentDefault,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading,
        )
        Text(
            text = stringResource(StringIds.error_no_internet_description),
            modifier = Modifier.padding(8.dp),
            color = AppTheme.colors.contentDefault,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        PrimaryButton(
            onClick = { onTryAgainClicked() },
            size = ComponentSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            text = stringResource(StringIds.label_try_again),
        )
    }
}

@Composable
fun HelpCentreLoading() {
}

/**
 * FAQ list. For n sections it draws a top divider, the heading, one extra divider before the first
 * item, and one divider after each item. Three sections therefore give five dividers.
 */
@Composable
fun HelpCentreFaqSection(
    sectionList: ImmutableList<Section>,
    onSectionClicked: (Section) -> Unit,
) {
    if (sectionList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .background(AppTheme.colors.background)
        ) {
            Divider(
                modifier = Modifier,
                color = AppTheme.colors.divider,
                thickness = 1.dp,
            )
            Text(
                text = stringResource(StringIds.title_section_article_question),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                color = AppTheme.colors.contentDefault,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.heading,
            )
            // Only the first item gets a divider above it. Every item gets one below it, so
            // adjacent items share a single line between them.
            sectionList.forEachIndexed { index, section ->
                if (index == 0) {
                    Divider(
                        modifier = Modifier,
                        color = AppTheme.colors.divider,
                        thickness = 1.dp,
                    )
                }
                // clickable is applied before the padding, so the whole padded row, not just the
                // text, responds to taps.
                Text(
                    text = section.title,
                    modifier = Modifier
                        .clickable { onSectionClicked(section) }
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body,
                )
                Divider(
                    modifier = Modifier,
                    color = AppTheme.colors.divider,
                    thickness = 1.dp,
                )
            }
        }
    }
}

/**
 * Chooses the date style from the order status. The status value is mapped with
 * OrderActionButton.getActionButtonsSet. LIVE_ORDER_NOT_ACCEPTED, LIVE_ORDER_ACCEPTED_NOT_LATE and
 * LIVE_ORDER_ACCEPTED_LATE give subheadingStrong. Any other result gives the plain subheading.
 */
@Composable
fun helpOrderInfoDateTypography(orderInformation: OrderInformation): TextStyle {
    val actionButtonsSet = OrderActionButton.getActionButtonsSet(orderInformation.orderStatus.value)
    return if (actionButtonsSet == OrderActionButton.LIVE_ORDER_NOT_ACCEPTED ||
        actionButtonsSet == OrderActionButton.LIVE_ORDER_ACCEPTED_NOT_LATE ||
        actionButtonsSet == OrderActionButton.LIVE_ORDER_ACCEPTED_LATE
    ) {
        AppTheme.typography.subheadingStrong
    } else {
        AppTheme.typography.subheading
    }
}
