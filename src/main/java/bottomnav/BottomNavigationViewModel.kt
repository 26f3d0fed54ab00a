/*
 * Builds the bottom navigation tab list from feature flags and turns tab taps into navigation
 * events. The exposed state starts as empty content, and a coroutine launched at construction
 * replaces it with the flag-chosen items. Taps go through onItemClicked, which sends a NavEvent
 * into a channel exposed as events. onNavigationEvent then routes a Navigation event and closes
 * the current activity unless the owner is Search.
 */
package bottomnav

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.GooglePlacesSearchFeature
import app.feature.JetPlusExperienceFeature
import app.feature.NewSettingsScreenFeature
import app.feature.RewardsFeature
import app.feature.isSafeEnabled
import app.navigation.DestinationRouter
import app.orders.OrderHistoryDestination
import app.res2.DrawableIds
import app.settings.nav.MainSettingsDestination
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.destinations.OffersListDestination
import navigation.destinations.RewardsDestination
import usecase.GetLatestRecentSearchUseCase
import resources.StringIds
import settings.destination.SettingsDestination

internal class BottomNavigationViewModel @Inject constructor(
    private val navigator: DestinationRouter,
    private val finishActivity: ActivityFinisher,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val rewardsFeature: RewardsFeature,
    private val googlePlacesSearchFeature: GooglePlacesSearchFeature,
    private val newSettingsScreenFeature: NewSettingsScreenFeature,
    private val jetPlusExperienceFeature: JetPlusExperienceFeature
) : ViewModel() {

    /**
     * Starts with no items and the second argument true; init swaps in the built list with false,
     * so collectors briefly see this placeholder.
     */
    private val displayItemsState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Content(emptyList(), true))

    /**
     * A rendezvous Channel: each send suspends until a collector receives it. Through
     * receiveAsFlow each event reaches only one collector and is not replayed to later ones.
     */
    private val eventChannel: Channel<NavEvent> = Channel()
    private val eventFlow: Flow<NavEvent> = eventChannel.receiveAsFlow()

    val events: Flow<NavEvent>
        get() = eventFlow

    val displayItems: StateFlow<ViewState>
        get() = displayItemsState

    init {
        // Replace the initial empty state with the items for the enabled features
        viewModelScope.launch {
            // The old value is ignored; the whole state is rebuilt from the current flag values.
            displayItemsState.update { old ->
                ViewState.Content(buildDisplayNavigationItems(), false)
            }
        }
    }

    /**
     * Routes first, then finishes the calling activity for every owner except Search, which stays
     * open beneath the new destination.
     */
    fun onNavigationEvent(
        context: Context,
        bottomNavigationOwner: BottomNavigationOwner,
        event: NavEvent.Navigation
    ) {
        navigator.route(context, event.destination)
        if (bottomNavigationOwner != BottomNavigationOwner.Search) {
            finishActivity.finishActivity(context)
        }
    }

    fun onItemClicked(
        displayNavigationItem: BottomNavItem,
        isSelected: Boolean
    ) {
        viewModelScope.launch {
            // Tapping the already selected tab emits OnSelectionClicked instead of navigating, and
            // the item type is not checked.
            if (isSelected) {
                eventChannel.send(NavEvent.OnSelectionClicked)
            } else {
                when (displayNavigationItem) {
                    is BottomNavItem.Home -> {
                        // The Home destination is built from the latest recent search and the
                        // places-search flag at tap time, so it can differ between taps.
                        val search =
                            buildSerpDestination(getMostRecentSearchUseCase, googlePlacesSearchFeature)
                        eventChannel.send(NavEvent.Navigation(search))
                    }
                    is BottomNavItem.Orders -> {
                        eventChannel.send(NavEvent.Navigation(OrderHistoryDestination()))
                    }
                    is BottomNavItem.Settings -> {
                        eventChannel.send(NavEvent.Navigation(MainSettingsDestination()))
                    }
                    is BottomNavItem.NewSettings -> {
                        eventChannel.send(NavEvent.Navigation(SettingsDestination()))
                    }
                    is BottomNavItem.Offers -> {
                        eventChannel.send(NavEvent.Navigation(OffersListDestination()))
                    }
                    is BottomNavItem.Rewards -> {
                        // RewardsDestination is referenced as an object, not constructed like the
                        // other destinations.
                        eventChannel.send(NavEvent.Navigation(RewardsDestination))
                    }
                }
            }
        }
    }

    /**
     * The JetPlus layout needs both flags. For example, JetPlus on with rewards off falls through
     * to the default list, which then shows Offers.
     */
    private suspend fun buildDisplayNavigationItems(): List<BottomNavItem> =
        if (jetPlusExperienceFeature.isSafeEnabled() && rewardsFeature.isSafeEnabled()) {
            buildJetPlusItems()
        } else {
            buildDefaultItems()
        }

    /**
     * Both layouts share this choice, so the settings flag applies whichever layout is shown.
     */
    private suspend fun buildSettingsItem(): BottomNavItem =
        if (newSettingsScreenFeature.isSafeEnabled()) {
            BottomNavItem.NewSettings
        } else {
            BottomNavItem.Settings
        }

    /**
     * Always four items; the third slot is Rewards without offset when rewards is enabled,
     * otherwise Offers.
     */
    private suspend fun buildDefaultItems(): List<BottomNavItem> = listOf(
        BottomNavItem.Home(app.resources4.DrawableIds.iconography_jet_brand_logo),
        BottomNavItem.Orders,
        if (rewardsFeature.isSafeEnabled()) {
            BottomNavItem.Rewards(
                icon = DrawableIds.ic_pie_benefits_gift,
                title = StringIds.bottom_navigation_rewards,
                shouldOffset = false
            )
        } else {
            BottomNavItem.Offers
        },
        buildSettingsItem()
    )

    /**
     * Here Rewards is unconditional because buildDisplayNavigationItems only calls this when
     * rewards is enabled; it uses the my-plus title with shouldOffset true.
     */
    private suspend fun buildJetPlusItems(): List<BottomNavItem> = listOf(
        BottomNavItem.Home(icon = DrawableIds.ic_pie_home_house),
        BottomNavItem.Orders,
        BottomNavItem.Rewards(
            icon = app.resources2.DrawableIds.ic_jet_plus_secondary,
            title = StringIds.bottom_navigation_my_plus,
            shouldOffset = true
        ),
        buildSettingsItem()
    )

}
