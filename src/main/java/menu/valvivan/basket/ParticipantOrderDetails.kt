/*
 * Compose UI for a participant's order details after a group order, driven by two view models. The
 * screen feeds the menu basket into the order-completed view model, reacts to its one-off events
 * and routes back presses through a basket clear. The content builds one lazy list of four parts:
 * header, notification, drag handle and body. In the bottom-sheet mode the header stays put while
 * later items slide over it, and a scrim over the header darkens with scroll. Item heights and the
 * scroll percentage are written back into shared state by the list items, and the header reads
 * them on the next frame.
 */
package menu.valvivan.basket

import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.valvivan.ValviVanOrderCompletedViewModel
import app.group.state.ValviVanParticipantOrderDetailsUiModel
import app.menu.viewmodel.MenuViewModel
import app.menu.event.GroupOrderEvent
import app.menu.event.OrderCompletedNavigation
import app.menu.event.GroupOrderCompletedEvent
import app.elevation.AppTheme
import pie.extensions.pxToDp
import app.menu.event.GoToEditParticipantBasket
import menu.groupordering.basket.GroupOrderParticipantOrderDetailsHeaderContent
import menu.valvivan.composable.ValviVanOrderDetailsNotification
import app.viewmodel.ViewModelFactory

/**
 * Screen entry point; the default parameter builds the order-completed view model through the
 * factory returned by getViewModelFactory.
 */
@Composable
fun ValviVanParticipantOrderDetailsScreen(
    menuViewModel: MenuViewModel,
    getViewModelFactory: () -> ViewModelFactory,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    valviVanOrderCompletedViewModel: ValviVanOrderCompletedViewModel = viewModel(factory = getViewModelFactory()),
) {
    // displayState and loading are read as Compose state directly, while the basket and events
    // come from LiveData through observeAsState.
    val displayGroupBasket by menuViewModel.displayGroupBasket.observeAsState()
    val events by valviVanOrderCompletedViewModel.events.observeAsState()
    val participantOrderDetails by valviVanOrderCompletedViewModel.displayState
    val isLoadingState by valviVanOrderCompletedViewModel.loading

    // Each new non-null basket value is pushed into the order-completed view model, which in turn
    // produces displayState; a null basket is skipped.
    LaunchedEffect(displayGroupBasket) {
        displayGroupBasket?.let {
            valviVanOrderCompletedViewModel.updateState(it)
        }
    }

    // Keyed on the peeked event so that the effect restarts when a new event arrives; the value
    // from getContentIfNotHandled is then matched, and null or any other event does nothing.
    LaunchedEffect(events?.peekContent()) {
        val event = events?.getContentIfNotHandled()

        when (event) {
            OrderCompletedNavigation -> onBackButtonClicked()
            GoToEditParticipantBasket -> {
                menuViewModel.handleEvent(GroupOrderCompletedEvent)
            }
            else -> {}
        }
    }

    // System back and the header's back button run the same two steps in the same order: clear the
    // basket, then send GroupOrderCompletedEvent to the menu view model.
    BackHandler {
        valviVanOrderCompletedViewModel.clearBasket()
        menuViewModel.handleEvent(GroupOrderCompletedEvent)
    }

    // Until displayState holds details, the scaffold is shown empty; the notification slot is
    // filled with the details' notification model.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        contentColor = AppTheme.colors.content,
    ) { contentPadding ->
        participantOrderDetails?.let { details ->
            ValviVanParticipantOrderDetailsContent(
                details = details,
                isLoading = isLoadingState,
                showBackButton = true,
                onBackButtonClicked = {
                    valviVanOrderCompletedViewModel.clearBasket()
                    menuViewModel.handleEvent(GroupOrderCompletedEvent)
                },
                modifier = Modifier.padding(contentPadding),
                content = { notificationModifier ->
                    Box(modifier = notificationModifier) {
                        ValviVanOrderDetailsNotification(details.notificationUiModel)
                    }
                },
            )
        }
    }
}

/**
 * Builds the list and owns its scroll state, which the header item reads back to drive its
 * pinning, scrim and sheet offset.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ValviVanParticipantOrderDetailsContent(
    details: ValviVanParticipantOrderDetailsUiModel,
    isLoading: Boolean,
    showBackButton: Boolean,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // Snaps list items to the start of the viewport
    val snapLayoutInfoProvider = remember(lazyListState) {
        // Each item snaps to offset 0, the start of the viewport.
        SnapLayoutInfoProvider(lazyListState, SnapPosition.Start)
    }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    val coroutineScope = rememberCoroutineScope()
    // Bound to userScrollEnabled; the scrim sets it to false on touch down and back to true on
    // touch up, so the list cannot scroll while the scrim is pressed.
    var isCollapsed by remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }
    // Percent of headerHeight scrolled past the top of the first visible item, e.g. an offset of
    // 150px with a 600px header gives 25.
    var scrollPosition by remember { mutableStateOf(0) }
    var scrollBehaviour by remember { mutableStateOf(SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR) }
    // Both heights start at 1 until onGloballyPositioned reports real sizes from the header and
    // notification items.
    var headerHeight by remember { mutableStateOf(1) }
    var scrollableHeight by remember { mutableStateOf(1) }
    // True only while the header item is first and its scroll percentage is 0. A small offset that
    // truncates to 0 percent also counts as the top.
    val isScrolledToTop by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex == 0 && scrollPosition == 0 }
    }

    // showBackButton picks the mode; a pinned header with a sheet is used only when it is true.
    // The percentage is refreshed so the scrim matches the current offset.
    LaunchedEffect(showBackButton) {
        scrollBehaviour = if (showBackButton) {
            SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR
        } else {
            SheetScrollBehaviour.STATIC_SCROLLING
        }
        scrollPosition = calculateScrollPercentage(lazyListState.firstVisibleItemScrollOffset, headerHeight)
    }

    // Recomputes once when a scroll starts and again when it stops, so the value is settled after
    // flings and snapping as well.
    LaunchedEffect(lazyListState.isScrollInProgress) {
        scrollPosition = calculateScrollPercentage(lazyListState.firstVisibleItemScrollOffset, headerHeight)
    }

    // Only watches scrolls: it recomputes the percentage before each scroll delta and returns the
    // default result, so the list still receives the full delta.
    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            scrollPosition = calculateScrollPercentage(lazyListState.firstVisibleItemScrollOffset, headerHeight)
            return super.onPreScroll(available, source)
        }
    }

    // Providing null turns off the overscroll effect, so the list does not stretch or glow at its
    // edges.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        val listModifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
        // The negative spacing makes each item overlap the one before by 16dp, so the handle's
        // rounded top is drawn over the bottom of the notification.
        LazyColumn(
            modifier = if (scrollBehaviour == SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR) {
                listModifier.then(listModifier.nestedScroll(nestedScrollConnection))
            } else {
                listModifier.then(listModifier)
            },
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy((-16).dp),
            flingBehavior = flingBehavior,
            userScrollEnabled = isCollapsed,
        ) {
            // Items stay in this order: header, notification, handle, body. Header logic assumes
            // the header is item 0, and onScrollToTop animates back to it.
            participantOrderDetailsHeader(
                header = { headerModifier ->
                    GroupOrderParticipantOrderDetailsHeaderContent(details.headerUiModel, onBackButtonClicked, headerModifier)
                },
                headerHeight = headerHeight,
                onHeaderSizeChanged = { headerHeight = it },
                lazyListState = lazyListState,
                notificationHeight = scrollableHeight,
                isScrolledToTop = isScrolledToTop,
                scrollBehaviour = scrollBehaviour,
                scrollPercentage = scrollPosition,
                interactionSource = interactionSource,
                onScrollEnabledChanged = { isCollapsed = it },
                onScrollToTop = {
                    coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                },
            )

            // Reports the notification's height, which the header subtracts from the viewport to
            // compute the space left for the sheet.
            participantOrderDetailsNotification(
                notification = content,
                onNotificationSizeChanged = { scrollableHeight = it },
            )

            participantOrderDetailsStickyHeader(scrollBehaviour, interactionSource)

            participantOrderDetailsBody(details.bodyUiModel, isLoading)
        }
    }
}

// Offset of the bottom sheet so that at least 112px of it stays visible
private fun calculateHeaderOffset(currentBottomSheetHeight: Int): Int {
    // Heights below -100 are shifted up by 100, heights from -100 to -1 become 0, and others pass
    // through. For example, -150 gives -50 and an offset of 162, -50 gives 0 and 112, 60 gives 52,
    // and 200 gives 0.
    val adjustment = if (currentBottomSheetHeight < -100) {
        currentBottomSheetHeight + 100
    } else if (currentBottomSheetHeight < 0) {
        0
    } else {
        currentBottomSheetHeight
    }
    return if (adjustment < 112) {
        112 - adjustment
    } else {
        0
    }
}

/**
 * Integer division truncates, and a zero header height yields 0 instead of throwing; for example,
 * 37px of a 400px header gives 9.
 */
private fun calculateScrollPercentage(previousScrollOffset: Int, headerHeight: Int): Int =
    if (headerHeight == 0) 0 else previousScrollOffset * 100 / headerHeight

/**
 * A single item is emitted even when body is null, so the list keeps the same number of items; the
 * item is then empty.
 */
private fun LazyListScope.participantOrderDetailsBody(
    body: ValviVanParticipantOrderDetailsUiModel.BodyUiModel?,
    showEditOption: Boolean,
) {
    item {
        if (body != null) {
            ValviVanParticipantOrderDetailsBodyContent(body, showEditOption)
        }
    }
}

/**
 * Header item in which the header lambda is drawn, pinned in sheet mode, with a scrim above it and
 * a saved sheet offset.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun LazyListScope.participantOrderDetailsHeader(
    header: @Composable (Modifier) -> Unit,
    headerHeight: Int,
    onHeaderSizeChanged: (Int) -> Unit,
    lazyListState: LazyListState,
    notificationHeight: Int,
    isScrolledToTop: Boolean,
    scrollBehaviour: SheetScrollBehaviour,
    scrollPercentage: Int,
    interactionSource: MutableInteractionSource,
    onScrollEnabledChanged: (Boolean) -> Unit,
    onScrollToTop: () -> Unit,
) {
    item {
        Box {
            val density = LocalDensity.current
            // Target opacity for the scrim; the animated value follows it over 100ms linearly,
            // while the click check below reads the target.
            var foregroundAlpha by remember { mutableStateOf(0f) }
            val animatedForegroundAlpha by animateFloatAsState(
                targetValue = foregroundAlpha,
                animationSpec = tween(durationMillis = 100, easing = LinearEasing),
                label = "header_foreground_alpha",
            )
            val isBottomSheetAtTop = isScrolledToTop && scrollBehaviour == SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR
            // Pixels of the viewport left after the header and notification, e.g. 2000 - 900 - 400
            // = 700; this value is passed to calculateHeaderOffset.
            val availableHeight = lazyListState.layoutInfo.viewportEndOffset - headerHeight - notificationHeight
            // Null until the first update; rememberSaveable keeps the value across configuration
            // changes.
            var bottomSheetOffset by rememberSaveable { mutableStateOf<Int?>(null) }

            // Only acts while the sheet is at the top. It stores the new offset if it differs by
            // more than 5px from the stored one, e.g. from 100 to 103 is skipped and to 110 is
            // stored. While still null, it stores only an offset above 5.
            val updateBottomSheetOffset = {
                if (isBottomSheetAtTop) {
                    val offset = calculateHeaderOffset(availableHeight)
                    if ((bottomSheetOffset?.let { abs(it - offset) } ?: offset) > 5f) {
                        bottomSheetOffset = offset
                    }
                }
            }

            // The offset is recomputed when the notification resizes, when the list reaches or
            // leaves the top, and after header size animations finish.
            LaunchedEffect(notificationHeight) {
                updateBottomSheetOffset()
            }

            LaunchedEffect(isBottomSheetAtTop) {
                updateBottomSheetOffset()
            }

            // No scrim up to 10 percent; above that, opacity is 0.8 times the fraction, e.g. 50
            // gives 0.4 and 100 gives 0.8.
            LaunchedEffect(scrollPercentage) {
                foregroundAlpha = if (scrollPercentage > 10) scrollPercentage * 0.8f / 100 else 0f
            }

            // motionEventSpy observes without consuming, so any finger lift over the header turns
            // list scrolling back on even if the scrim turned it off.
            val touchModifier = Modifier.motionEventSpy {
                if (it.action == MotionEvent.ACTION_UP) {
                    onScrollEnabledChanged(true)
                }
            }
            val headerModifier = if (scrollBehaviour == SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR) {
                touchModifier.then(
                    touchModifier
                        .animateContentSize(finishedListener = { _, _ -> updateBottomSheetOffset() })
                        .graphicsLayer {
                            // Moving the header down by the first item's scroll offset cancels the
                            // scroll, so the header stays still while later items pass over it.
                            translationY += lazyListState.firstVisibleItemScrollOffset
                        }
                        .onGloballyPositioned { onHeaderSizeChanged(it.size.height) }
                )
            } else {
                touchModifier.then(touchModifier)
            }

            header(headerModifier)

            if (scrollBehaviour == SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR) {
                // Scrim over the header that fades in while the list is scrolled
                val scrimModifier = Modifier
                    .height(pxToDp(headerHeight, density))
                    .fillMaxWidth()
                    .zIndex(1f)
                    .graphicsLayer(alpha = animatedForegroundAlpha)
                    .background(AppTheme.colors.scrim)
                // Touch handling is attached only once the target opacity is above 0, so at the
                // top, taps fall through to the header below.
                Box(
                    modifier = if (foregroundAlpha > 0f) {
                        scrimModifier.then(
                            scrimModifier
                                .motionEventSpy { motionEvent ->
                                    when (motionEvent.action) {
                                        MotionEvent.ACTION_DOWN -> onScrollEnabledChanged(false)
                                        MotionEvent.ACTION_UP -> onScrollEnabledChanged(true)
                                    }
                                }
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                ) {
                                    // The tap resets the target opacity at once, and then the list
                                    // animates back to the header item.
                                    foregroundAlpha = 0f
                                    onScrollToTop()
                                }
                        )
                    } else {
                        scrimModifier.then(scrimModifier)
                    }
                )
            }
        }
    }
}

private fun LazyListScope.participantOrderDetailsNotification(
    notification: @Composable (Modifier) -> Unit,
    onNotificationSizeChanged: (Int) -> Unit,
) {
    // Wraps the caller's notification slot in a size reporter; the caller must apply the modifier
    // for heights to reach the header.
    item {
        notification(Modifier.onGloballyPositioned { onNotificationSizeChanged(it.size.height) })
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
private fun LazyListScope.participantOrderDetailsStickyHeader(
    scrollStyle: SheetScrollBehaviour,
    interactionSource: MutableInteractionSource,
) {
    // In sheet mode the handle is a sticky header that stays at the top of the viewport while the
    // body scrolls. In the other mode it is a plain item that scrolls away, with no handle drawn.
    if (scrollStyle == SheetScrollBehaviour.BOTTOM_SHEET_BEHAVIOUR) {
        stickyHeader {
            // The no-op click keeps touches from reaching the items below
            StickyHeader(
                modifier = Modifier
                    .clickable(interactionSource = interactionSource, indication = null, onClick = {})
                    .semantics { invisibleToUser() },
            ) {
                // Drag handle
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .size(width = 32.dp, height = 4.dp)
                        .background(AppTheme.colors.scrim, RoundedCornerShape(2.dp))
                )
            }
        }
    } else {
        // Shares the interactionSource with the scrim, so presses on either report to the same
        // source.
        item {
            StickyHeader(
                modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = {}),
            )
        }
    }
}

/**
 * Strip 28dp tall with 16dp rounded top corners; thanks to the list's negative spacing it overlaps
 * the item above and forms the sheet's top edge.
 */
@Composable
private fun StickyHeader(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {},
) {
    val cornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The shadow comes before the clip, so it is drawn outside the rounded shape instead of being
    // cut off by it.
    Box(
        modifier = modifier
            .shadow(elevation = 12.dp, shape = cornerShape)
            .fillMaxWidth()
            .height(28.dp)
            .clip(cornerShape)
            .background(AppTheme.colors.background)
            .padding(top = AppTheme.dimensions.paddingTop.dp, bottom = AppTheme.dimensions.paddingBottom.dp),
        content = content,
    )
}
