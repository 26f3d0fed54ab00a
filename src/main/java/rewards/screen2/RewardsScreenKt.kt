/*
 * Renders the rewards screen in Compose from a view model's state and turns the view model's
 * effect and navigation streams into Android actions. RewardsTopLevel obtains the view model from
 * a container and hands it to Section2RewardsScreen. It also starts two coroutines: one copies
 * promo codes to the clipboard, the other opens deeplinks, destinations or a modal bottom sheet.
 * The scaffold chooses a lazy content list or one of two error pages by the state's subtype, and a
 * composition local tells the list whether it is drawing skeleton tiles. Taps, visible item keys
 * and modal actions all go back to the view model as RewardsEvent dispatches.
 */
package rewards.screen2

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.spans.findActivity
import app.crashlog.DebugLogger
import app.elevation.JetTheme
import app.error.ui.GenericErrorData
import app.error.ui.genericErrorScreen
import app.error.ui.somethingWentWrongError
import app.promo.DisplayModal
import app.promo.LoadState2
import app.promotion.PromotionModalBottomSheet
import app.res2.DrawableIds
import app.rewards.RewardsErrorStrings
import app.rewards.RewardsStringIds
import app.viewmodel.ViewModelFactory
import bottomnav.BottomNavigationOwner
import app.routing.JetBottomNavigation
import bottomsheet.showInActivity
import kotlinx.coroutines.flow.map
import app.credit.Section
import app.credit.Tile
import rewards.screen.RewardsEffect
import rewards.screen.RewardsEvent
import rewards.screen.RewardsNavigation
import rewards.screen.RewardsState
import rewards.screen.RewardsViewModel

/**
 * Scaffold hosting the rewards content together with the top bar, the bottom navigation and snackbars.
 */
@Composable
internal fun Section2RewardsScreen(
    viewModel: RewardsViewModel,
    scaffoldState: ScaffoldState,
    getViewModelFactory: () -> ViewModelFactory,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are not rendered in
    // the background; state.value is read again on each recomposition.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Both error pages share this one lambda, so a retry from either page dispatches the same
    // Retry event.
    val retryFetch = { viewModel.dispatch(RewardsEvent.Retry) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (!state.value.isJetPlusExperience) {
                // In the Jet Plus experience this bar is dropped and MyJetPlusToolbar is drawn
                // inside the content instead, either as the first list item or above an error
                // page.
                RewardsToolbar()
            }
        },
        bottomBar = {
            JetBottomNavigation(getViewModelFactory, BottomNavigationOwner.Rewards)
        },
        snackbarHost = {
            SnackbarHost(scaffoldState.snackbarHostState, snackbar = { data -> Snackbar(data) })
        },
        backgroundColor = JetTheme.colors.background,
    ) { paddingValues ->
        val value = state.value
        // Descendants see whether they are rendering skeleton placeholders.
        CompositionLocalProvider(LocalOverlayVisible provides (value is RewardsState.Initial)) {
            // Initial and Content share the list: Initial draws the skeleton sections from
            // contentItemsFor, Content draws its real sections. Any other subtype leaves the
            // scaffold body empty.
            when (value) {
                is RewardsState.Initial, is RewardsState.Content ->
                    ContentLazyColumn(value, viewModel, paddingValues)
                is RewardsState.GenericError ->
                    ApiError(value.isJetPlusExperience, retryFetch)
                is RewardsState.NoInternet ->
                    NoInternetError(value.isJetPlusExperience, retryFetch)
                else -> {}
            }
        }
    }
}

/**
 * With the defaults, the view model is created by viewModel() from the container's factory, so the
 * same instance is returned across recompositions for the same owner.
 */
@Composable
internal fun RewardsTopLevel(
    container: RewardsContainer = rememberRewardsContainer(),
    viewModel: RewardsViewModel = viewModel(factory = container.viewModelFactory),
) {
    val scaffoldState = rememberScaffoldState()
    // Keyed on the container, so JetBottomNavigation gets the same function instance on each
    // recomposition and a new one only when a different container is passed.
    val getViewModelFactory = remember(container) { { container.viewModelFactory } }
    Section2RewardsScreen(viewModel, scaffoldState, getViewModelFactory)
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // Only CopyCode effects are acted on here; any other effect is collected and ignored.
        viewModel.getEffects().collect { effect ->
            if (effect is RewardsEffect.CopyCode) {
                copyToClipboard(context, effect.promoCode)
            }
        }
    }
    LaunchedEffect(Unit) {
        viewModel.getEvents().collect { navigation ->
            when (navigation) {
                is RewardsNavigation.LaunchDeeplink ->
                    startDeeplink(context.findActivity() as AppCompatActivity, navigation.url)
                is RewardsNavigation.LaunchDestination ->
                    container.navigator.route(context, navigation.destination)
                is RewardsNavigation.LaunchModal ->
                    (context.findActivity() as AppCompatActivity).showModal(viewModel, navigation.displayModal, navigation.cardId)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ContentLazyColumn(
    state: RewardsState,
    viewModel: RewardsViewModel,
    paddingValues: PaddingValues,
) {
    // True only while the state is Initial, because Section2RewardsScreen provides it from that
    // check.
    val overlayVisible = LocalOverlayVisible.current
    // Remembered so the scroll position survives recomposition; it is also the key of the
    // visibility effect below.
    val listState = rememberLazyListState()
    // The Jet Plus list begins with its own toolbar item, so it gets the smaller top padding.
    val topPadding = if (state.isJetPlusExperience) {
        JetTheme.spacings.extraSmall.size
    } else {
        JetTheme.spacings.small.size
    }
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = JetTheme.spacings.small.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
    ) {
        // Item order is the Jet Plus toolbar, then the login prompt for logged-out users, then the
        // sections from renderContent.
        if (state.isJetPlusExperience) {
            item {
                MyJetPlusToolbar()
            }
        }
        if (!state.isLoggedIn) {
            item {
                // animateItemPlacement animates the prompt when its position in the list changes;
                // this is why the function opts in to ExperimentalFoundationApi.
                LoginOrCreateAccount(
                    { viewModel.dispatch(RewardsEvent.LoginClick) },
                    { viewModel.dispatch(RewardsEvent.CreateAccountClick) },
                    Modifier.animateItemPlacement(),
                )
            }
        }
        // The third argument to formatTruncated is true only for a zero amount: 0.0 passes true,
        // 12.5 passes false. Content card deeplinks are tagged "contentCard", while links from the
        // modal are tagged "dialog".
        renderContent(
            viewModel.countryCode,
            contentItemsFor(state),
            { tile ->
                // Skeleton tiles are not clickable.
                if (!overlayVisible) {
                    // While skeleton tiles are shown, overlayVisible is true and the tap is
                    // dropped; once real content arrives, taps dispatch TileClick.
                    viewModel.dispatch(RewardsEvent.TileClick(tile))
                }
            },
            { amount -> viewModel.moneyFormatter.formatTruncated(amount, true, amount == 0.0) },
            { card -> viewModel.dispatch(RewardsEvent.PromoCardClick(card)) },
            { cardId, destination ->
                viewModel.dispatch(RewardsEvent.DeeplinkClick(cardId, destination, "contentCard"))
            },
        )
    }
    // Reports the string keys of the items currently visible in the list.
    LaunchedEffect(listState) {
        // Emits whenever the set of visible items changes during scrolling. Items whose key is not
        // a String are dropped, and each emission dispatches the full list of visible keys, so one
        // key can be reported many times.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .map { items -> items.mapNotNull { it.key as? String } }
            .collect { keys -> viewModel.dispatch(RewardsEvent.ItemsSeen(keys)) }
    }
}

@Composable
private fun NoInternetError(
    showingJetPlusExperiencePage: Boolean,
    retryFetch: () -> Unit,
) {
    // In the Jet Plus experience the error screen sits below the toolbar and a large spacer;
    // otherwise it fills the body alone.
    JetPlusExperiencePage(showingJetPlusExperiencePage) {
        genericErrorScreen(
            data = GenericErrorData(
                illustration = DrawableIds.img_pie_app_down_1_large,
                title = stringResource(RewardsStringIds.rewards_error_no_network_title),
                message = stringResource(RewardsStringIds.rewards_error_no_network_message),
                button = stringResource(RewardsErrorStrings.rewards_shared_error_retry),
            ),
            onRetry = retryFetch,
        )
    }
}

@Composable
private fun ApiError(
    showingJetPlusExperiencePage: Boolean,
    retryFetch: () -> Unit,
) {
    JetPlusExperiencePage(showingJetPlusExperiencePage) {
        // The scroll modifier lets the error content scroll when it is taller than the available
        // space.
        somethingWentWrongError(retryFetch, Modifier.verticalScroll(rememberScrollState()))
    }
}

@Composable
private fun JetPlusExperiencePage(
    showingJetPlusExperiencePage: Boolean,
    header: @Composable () -> Unit,
) {
    // Places the passed content under the toolbar and a large spacer in a full-size column;
    // otherwise it renders the content unchanged.
    if (showingJetPlusExperiencePage) {
        Column(modifier = Modifier.fillMaxSize()) {
            MyJetPlusToolbar()
            Spacer(Modifier.height(JetTheme.spacings.large.size))
            header()
        }
    } else {
        header()
    }
}

/**
 * Defaults to false, so anything outside the provider treats its content as real. Because the
 * local is static, a change in its value recomposes the whole provided subtree.
 */
private val LocalOverlayVisible = staticCompositionLocalOf { false }

// Placeholder tiles shown while the rewards are loading.
private val LocalRewardsSkeletonItems: List<Section.Tiles> = listOf(
    Section.Tiles(
        "skeleton-tiles",
        0,
        listOf(
            Tile.StatusTile.Rewards("skeleton-tellenia-credit", 0, LoadState2.Success, "", 0),
            Tile.AccountCredit("skeleton-account-credit", 1, LoadState2.Success, "", 0.0),
            Tile.LanraLia("jet-pay", 2, LoadState2.Success, "", 0.0),
        ),
    ),
)

/**
 * Only ActivityNotFoundException is caught and logged, for example when no installed app handles
 * the URI; any other exception propagates.
 */
private fun startDeeplink(activity: AppCompatActivity, deeplink: String) {
    try {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
            data = android.net.Uri.parse(deeplink)
        }
        activity.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        DebugLogger.logError("Rewards", "Failed to open deeplink $deeplink")
    }
}

/**
 * Both callbacks carry the card id so that the view model can tell which card the modal came from;
 * a null promo code is dispatched as an empty string.
 */
private fun AppCompatActivity.showModal(viewModel: RewardsViewModel, modal: DisplayModal, cardId: String) {
    val onLinkClick: (String) -> Unit = { link ->
        viewModel.dispatch(RewardsEvent.DeeplinkClick(cardId, link, "dialog"))
    }
    val onCodeClicked: (String?) -> Unit = { code ->
        viewModel.dispatch(RewardsEvent.ModalCardCopyCodeClick(cardId, code ?: ""))
    }
    // The sheet is drawn with the modifier that showInActivity supplies.
    showInActivity { _, modifier ->
        PromotionModalBottomSheet(
            viewModel,
            modal.title,
            modifier,
            modal.message,
            modal.imageUri,
            modal.promoCode,
            modal.linkText,
            {
                // A link tap does nothing when the modal has no link.
                if (modal.link != null) {
                    onLinkClick(modal.link!!)
                }
            },
            { onCodeClicked(modal.promoCode) },
        )
    }
}

/**
 * Initial maps to one skeleton tile section holding three tiles, Content maps to its own sections,
 * and any other state maps to an empty list.
 */
private fun contentItemsFor(state: RewardsState): List<Section<*>> = when (state) {
    is RewardsState.Initial -> LocalRewardsSkeletonItems
    is RewardsState.Content -> state.content
    else -> emptyList()
}

/**
 * setPrimaryClip replaces the current clipboard contents with the code as plain text.
 */
private fun copyToClipboard(context: android.content.Context, promoCode: String) {
    val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    val clip = android.content.ClipData.newPlainText("", promoCode)
    clipboard.setPrimaryClip(clip)
}
