/*
 * Draws the bottom navigation bar from view-model items and sends its events back.
 * JetBottomNavigation reads the route controller from the composition local and tells it to
 * dismiss or refresh as visibility changes. It then collects the view model's item state and event
 * stream and hands a snapshot of the state to NavigationContent. NavigationContent animates the
 * bar in or out and marks an item selected by the controller's route, or by the given owner when
 * no route is set.
 */
package app.routing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow.collectIn
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.elevation.JetTheme
import app.viewmodel.ViewModelFactory
import bottomnav.BottomNavItem
import bottomnav.BottomNavigationOwner
import bottomnav.BottomNavigationViewModel
import bottomnav.NavEvent
import bottomnav.ViewState
import compose.scope.LocalComposeFlag
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.BottomNavigationItem
import ui.compose.Icon
import ui.compose.JetText as Text

/**
 * When no provider sets a controller, this falls back to one that does nothing and reports no
 * route; as a static local, providing a new value recomposes all content beneath the provider.
 */
val LocalBottomNavigationState = staticCompositionLocalOf<RouteController> { NoOpBottomNavigationState() }

@Composable
internal fun JetBottomNavigation(
    getViewModelFactory: () -> ViewModelFactory,
    bottomNavigationOwner: BottomNavigationOwner,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    animate: Boolean = false,
    onSelectionClicked: () -> Unit = NoOpAction,
    viewModel: BottomNavigationViewModel = viewModel(
        factory = getViewModelFactory()
    )
) {
    val bottomNavigationState = LocalBottomNavigationState.current

    // Keyed on the controller and on visibility, so it reruns each time either changes: showing
    // the bar calls dismiss and hiding it calls refresh. It sits before the early return, so it
    // runs even when no bar is drawn.
    LaunchedEffect(bottomNavigationState, visible) {
        if (visible) {
            bottomNavigationState.dismiss()
        } else {
            bottomNavigationState.refresh()
        }
    }

    // When the flag is true nothing further is composed: no view model state is collected, no
    // events are handled and no bar is emitted.
    if (LocalComposeFlag.current) return

    val state = viewModel.displayItems.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Restarted whenever the view model or lifecycle owner changes; navigation events go to the
    // view model with the current context and owner, and selection clicks go to the caller's
    // callback, which does nothing by default.
    LaunchedEffect(viewModel, lifecycleOwner) {
        viewModel.events.collectIn(lifecycleOwner) {
            when (it) {
                is NavEvent.Navigation -> viewModel.onNavigationEvent(
                    context,
                    bottomNavigationOwner,
                    it
                )

                NavEvent.OnSelectionClicked -> onSelectionClicked()
            }
        }
    }

    NavigationContent(
        state.extract(),
        bottomNavigationOwner,
        viewModel::onItemClicked,
        visible,
        modifier,
        animate
    )
}

@Composable
internal fun NavigationContent(
    state: ViewState,
    bottomNavigationOwner: BottomNavigationOwner,
    onItemSelected: (BottomNavItem, Boolean) -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
    animate: Boolean = false,
    insets: WindowInsets = BottomNavigationDefaults.windowInsets
) {
    // The lambda returns the full height, so the bar slides in from just below its final place and
    // slides out by its full height; without animate it appears and vanishes at once.
    val enter = if (animate) slideInVertically { it } else EnterTransition.None
    val exit = if (animate) slideOutVertically { it } else ExitTransition.None

    AnimatedVisibility(
        visible,
        modifier,
        enter,
        exit
    ) {
        BottomNavigation(
            modifier = Modifier.windowInsetsPadding(insets),
            backgroundColor = JetTheme.colors.background
        ) {
            // Only Content draws items; for any other state the bar is shown empty.
            when (state) {
                is ViewState.Content -> {
                    state.items.forEach {
                        // A non-null route from the controller decides selection, and the owner
                        // passed in decides only when it is null. With the no-op controller the
                        // route is always null, so the item whose owner equals
                        // bottomNavigationOwner is selected.
                        val selected =
                            LocalBottomNavigationState.current.route?.let { route ->
                                it.bottomNavigationOwner == route
                            } ?: (it.bottomNavigationOwner == bottomNavigationOwner)
                        val shouldOffset: Boolean = it.shouldOffset
                        BottomNavigationItem(
                            selected = selected,
                            onClick = { onItemSelected(it, selected) },
                            icon = {
                                val iconModifier = when {
                                    // Offset items get a 30dp icon shifted 5dp right and 3dp down
                                    // instead of a 24dp one, and their label is raised 6dp to
                                    // match.
                                    shouldOffset -> Modifier.size(
                                        30.dp
                                    ).offset(5.dp, 3.dp)

                                    else -> Modifier.size(24.dp)
                                }
                                val iconColor: Color = when {
                                    selected -> JetTheme.colors.primary
                                    else -> JetTheme.colors.onSurface
                                }
                                Icon(painterResource(it.icon), null, iconModifier, iconColor)
                            },
                            selectedContentColor = JetTheme.colors.selectedContent,
                            unselectedContentColor = JetTheme.colors.onSurface,
                            modifier = Modifier.testTag(it.testTag),
                            label = {
                                Text(
                                    text = stringResource(it.title),
                                    style = JetTheme.typography.labelSmall,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = when {
                                        shouldOffset -> Modifier.offset(
                                            y = (-6).dp
                                        )

                                        else -> Modifier
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reading value here subscribes the caller to recomposition when the collected state changes.
 */
private fun State<ViewState>.extract(): ViewState {
    return this.value
}
