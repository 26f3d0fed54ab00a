/*
 * Builds the group-order creation screen: a scrolling column with a header, three hint rows and
 * invite and add-items buttons, placed inside a modal bottom sheet that holds learn-more content.
 * The public screen composable reads basket, dialog and loading state from a view model keyed by
 * the menu group id. It also reads free-item data from the menu view model and passes everything
 * to setupLaunchedEffects. Those effects push menu data into the view model, run the invite action
 * once a group URL exists, and forward each new basket to the menu view model as a
 * group-order-created event. They also keep the sheet and the dialog flag in step in both
 * directions.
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CornerSize
import androidx.lifecycle.viewmodel.compose.viewModel
import app.basket.GroupOrderMenuData
import app.basket3.Basket
import app.elevation.JetTheme
import app.group.state.ValviVanCreateGroupUiModel
import app.menu.event.GroupOrderCreatedEvent
import app.menu.viewmodel.MenuViewModel
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import com.renvalio.menu.valvivan.CreateGroupOrderParams
import com.renvalio.menu.valvivan.ValviVanCreateGroupViewModel
import menu.valvivan.basket.ValviVanHint
import pie.components.AvatarState
import pie.components.ButtonVariant2
import pie.components.IconPlacement
import pie.components.PieButton
import pie.components.SizeMode

/**
 * Body below the header. While isLoading is true the invite button gets a loading state instead of
 * the enabled one.
 */
@Composable
private fun createGroupBody(
    group: ValviVanCreateGroupUiModel,
    isLoading: Boolean,
    onAddItemsClick: () -> Unit,
    contentModifier: Modifier = Modifier
) {
    // Read during composition because invitePeopleAction needs a Context and the click lambda is
    // not composable, so it cannot read LocalContext itself.
    val context = LocalContext.current

    ValviVanWelcomeContentHolder(
        onLearnMoreClicked = group.learnMoreAction,
        modifier = contentModifier
    ) {
        createGroupBodyHint()

        Spacer(modifier = Modifier.height(JetTheme.spacings.medium.size))

        PieButton(
            icon = IconPlacement.ofIconId(DrawableIds.ic_pie_communication_share),
            onClick = { group.invitePeopleAction(context) },
            state = if (isLoading) AvatarState.LoadingState() else AvatarState.EnabledState,
            modifier = Modifier.testTag("tag_create_group_invite_button"),
            text = stringResource(StringResourceIds.group_ordering_create_group_invite_button),
            variant = ButtonVariant2.Primary,
            sizeMode = SizeMode.Fluid
        )

        Spacer(modifier = Modifier.height(JetTheme.spacings.medium.size))

        // A null groupUrl means no group exists yet, so the add-items button is left out of the
        // layout rather than shown disabled.
        if (group.groupUrl != null) {
            PieButton(
                onClick = onAddItemsClick,
                modifier = Modifier.testTag("tag_create_group_add_items_button"),
                text = stringResource(StringResourceIds.group_ordering_create_group_add_items_button),
                variant = ButtonVariant2.Secondary,
                sizeMode = SizeMode.Fluid
            )
        }
    }
}

/**
 * Three fixed hint rows for invite, wait and pay, centered and separated by the medium spacing.
 */
@Composable
private fun createGroupBodyHint() {
    Column(
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        ValviVanHint(
            imageRes = DrawableIds.img_pie_announcement_1_small,
            text = stringResource(StringResourceIds.group_ordering_create_group_hint_invite)
        )
        ValviVanHint(
            imageRes = DrawableIds.img_pie_menu_created_small,
            text = stringResource(StringResourceIds.group_ordering_create_group_hint_wait)
        )
        ValviVanHint(
            imageRes = DrawableIds.img_pie_commission_small,
            text = stringResource(StringResourceIds.group_ordering_create_group_hint_pay)
        )
    }
}

/**
 * Stacks header and body in one vertically scrolling column inside the given padding. onCloseClick
 * defaults to a no-op, so the header's navigate-up does nothing unless a caller passes a handler.
 */
@Composable
private fun valviVanCreateGroupContent(
    group: ValviVanCreateGroupUiModel,
    isLoading: Boolean,
    onAddItemsClick: () -> Unit,
    contentModifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = contentModifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .verticalScroll(rememberScrollState())
    ) {
        ValviVanWelcomeHeader(onNavigateUp = onCloseClick)

        createGroupBody(
            group = group,
            isLoading = isLoading,
            onAddItemsClick = onAddItemsClick
        )
    }
}

@Composable
fun valviVanCreateGroupScreen(
    createGroupOrderParams: CreateGroupOrderParams,
    getViewModelFactory: () -> ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory,
    onBackButtonClicked: () -> Unit,
    menuViewModel: MenuViewModel,
    screenModifier: Modifier = Modifier,
    viewModel: ValviVanCreateGroupViewModel =
        viewModel(
            key = createGroupOrderParams.menuGroupId,
            factory = ValviVanCreateGroupViewModel.factory(
                factory = getViewModelFactory(),
                createGroupOrderParams = createGroupOrderParams
            )
        )
) {
    // These are Compose State delegates, so any change to them recomposes the screen.
    val groupUiState by viewModel.basketState
    val sheetState by viewModel.showDialogState
    val isLoading by viewModel.loadingState
    // Null until the LiveData first emits; setupLaunchedEffects ignores null.
    val menuData by menuViewModel.freeItems.observeAsState()
    // Starts hidden. skipHalfExpanded makes show() go straight to the fully expanded state.
    val sheetManager = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val context = LocalContext.current

    setupLaunchedEffects(
        groupUrl = groupUiState.groupUrl,
        basket = groupUiState.basket,
        menuData = menuData,
        sheetState = sheetManager,
        showDialog = sheetState,
        onMenuDataChange = { viewModel.setMenuData(it) },
        onGroupCreated = { groupUiState.invitePeopleAction(context) },
        onBasketChange = { menuViewModel.handleEvent(GroupOrderCreatedEvent(it)) },
        onDismissSheet = { viewModel.setShowDialog(false) }
    )

    ModalBottomSheetLayout(
        sheetContent = {
            ValviVanLearnMoreContent(onDismiss = { viewModel.setShowDialog(false) })
        },
        modifier = screenModifier
            .background(JetTheme.colors.background)
            .testTag("tag_create_group_root"),
        sheetState = sheetManager,
        sheetShape = JetTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp)
        )
    ) {
        Scaffold(
            backgroundColor = JetTheme.colors.surface
        ) { paddings ->
            valviVanCreateGroupContent(
                group = groupUiState,
                isLoading = isLoading,
                onAddItemsClick = onBackButtonClicked,
                contentModifier = Modifier.padding(paddings),
                onCloseClick = onBackButtonClicked
            )
        }
    }
}

/**
 * Each LaunchedEffect restarts when its key changes by equality, cancelling the previous run. Each
 * callback therefore fires once per distinct non-null value. For example, a basket replaced by an
 * equal basket does not fire onBasketChange again.
 */
@Composable
private fun setupLaunchedEffects(
    groupUrl: String?,
    basket: Basket?,
    menuData: GroupOrderMenuData?,
    sheetState: ModalBottomSheetState,
    showDialog: Boolean,
    onMenuDataChange: (GroupOrderMenuData) -> Unit,
    onGroupCreated: () -> Unit,
    onBasketChange: (Basket) -> Unit,
    onDismissSheet: () -> Unit
) {
    LaunchedEffect(menuData) {
        if (menuData != null) {
            onMenuDataChange(menuData)
        }
    }

    // Going from null to a URL runs the invite action once. Recomposing with the same URL does not
    // run it again.
    LaunchedEffect(groupUrl) {
        if (groupUrl != null) {
            onGroupCreated()
        }
    }

    // Each new non-null basket is sent to the menu view model through onBasketChange.
    LaunchedEffect(basket) {
        if (basket != null) {
            onBasketChange(basket)
        }
    }

    // A sheet closed by the user also clears the dialog flag.
    LaunchedEffect(sheetState.isVisible) {
        // On first composition the sheet starts hidden, so this branch also calls onDismissSheet
        // once at start and sets the flag to false.
        if (!sheetState.isVisible) {
            onDismissSheet()
        }
    }

    // show() and hide() suspend while the sheet animates, and a new showDialog value cancels the
    // running animation and starts the other one. When the user swipes the sheet away, the effect
    // above clears the flag, and this branch then calls hide() on a sheet that is already hidden.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
