/*
 * Loads the user's reward and in-progress cards into a state flow, emits navigation destinations,
 * and turns scroll positions into impression analytics. Data enters through loadData, which runs
 * from init, from LoggedIn auth events and from retry or refresh events, and always passes through
 * Loading before ending in Failed, Empty or DisplayCards. dispatch is the single entry point for
 * UI events: it launches coroutines in viewModelScope, writes to the private flows, or calls
 * analytics directly. The impression pipeline and the click tracking both read the current
 * DisplayCards state, so they assume cards are on screen when those events arrive.
 */
package com.privomex.tellenia

import account.destination.CreateAccountDestination
import account.destination.LoginDestination
import app.core.di.RestaurantAnalytics
import app.core.di.RestaurantImpression
import app.core.di.WeldeTorSelectedEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.AppComponentConfig
import app.auth.AuthEvent
import app.auth.AuthEventDispatcher
import coroutines.CoroutineContexts
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.navigation.Destination
import app.result.Result as Result2
import app.auth.session.AuthSessionGuard
import weldetor.DisplayAllTelleNiaData
import weldetor.DisplayWeldeTor
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData
import app.repository.factory.GetAllTelleNiaUseCase
import app.repository.factory.GetSerpDestinationUseCase
import javax.inject.Inject

/**
 * The view model for the Stamp Card list screen.
 * It is responsible for loading the list of stamp cards, notifying the UI of any errors and determining if the user needs to log in before load.
 */
class TelleNiaViewModel(
    private val authEventDispatcher: AuthEventDispatcher,
    private val userAuthStateUseCase: AuthSessionGuard,
    private val getAllTelleNiaUseCase: GetAllTelleNiaUseCase,
    private val getSerpDestinationUseCase: GetSerpDestinationUseCase,
    private val coroutineContexts: CoroutineContexts,
    private val _uiState: MutableStateFlow<CardsState>,
    private val analytics: RestaurantAnalytics,
    private val appComponentConfig: AppComponentConfig,
) : ViewModel() {

    /**
     * This is the injected entry point; it fixes the starting state to Loading, while the primary
     * constructor also accepts the state flow so a caller can supply one.
     */
    @Suppress("LongParameterList")
    @Inject
    constructor(
        authEventDispatcher: AuthEventDispatcher,
        userAuthStateUseCase: AuthSessionGuard,
        getAllTelleNiaUseCase: GetAllTelleNiaUseCase,
        getSerpDestinationUseCase: GetSerpDestinationUseCase,
        analytics: RestaurantAnalytics,
        coroutineContexts: CoroutineContexts,
        appComponentConfig: AppComponentConfig,
    ) : this(
        authEventDispatcher = authEventDispatcher,
        userAuthStateUseCase = userAuthStateUseCase,
        getAllTelleNiaUseCase = getAllTelleNiaUseCase,
        getSerpDestinationUseCase = getSerpDestinationUseCase,
        coroutineContexts = coroutineContexts,
        _uiState = MutableStateFlow(CardsState.Loading),
        analytics = analytics,
        appComponentConfig = appComponentConfig,
    )

    companion object

    /**
     * Exposes the mutable state as a read-only type; every state change goes through _uiState.
     */
    val uiState: StateFlow<CardsState> = _uiState

    /**
     * Has no replay and no buffer, so a destination emitted while nothing is collecting is
     * dropped, and an emit with collectors waits until they receive it.
     */
    private val eventFlow: MutableSharedFlow<Destination> = MutableSharedFlow()
    val eventFlowReadOnly: SharedFlow<Destination> = eventFlow.asSharedFlow()

    /**
     * Carries the visible adapter positions from scroll events into the impression pipeline; it is
     * only collected inside setupWeldeTorListViewTracking.
     */
    private val cardRangeFlow: MutableSharedFlow<IntRange> = MutableSharedFlow()

    /**
     * Either starts a load or marks the screen logged out, depending on isLoginRequired; both
     * collectors start afterwards and live for the whole viewModelScope.
     */
    init {
        if (userAuthStateUseCase.isLoginRequired()) {
            viewModelScope.launch {
                loadData()
            }
        } else {
            _uiState.value = CardsState.LoggedOut
        }

        listenForAuthenticationStateChanges()
        setupWeldeTorListViewTracking()
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun setupWeldeTorListViewTracking() {
        // A zero delay in UI tests lets impressions fire at once; otherwise only a range left
        // unchanged for 500 ms is tracked.
        val debounceDelay = if (appComponentConfig.isRunningUiTest) 0L else 500L

        viewModelScope.launch {
            cardRangeFlow
                .debounce(debounceDelay)
                .mapLatest {
                    val (rewardCards, inProgressCards) = currentCards()
                    val rewardRestaurants = mutableListOf<RestaurantImpression>()
                    val inProgressRestaurants = mutableListOf<RestaurantImpression>()

                    // Positions count a header row above a non-empty reward section. Example with
                    // 3 reward cards, 4 in-progress cards and range 2..6: the start is max(0,
                    // 2-1)=1, the end is min(3, 6)=3, and cards 1 and 2 are reported at positions
                    // 1 and 2.
                    val rewardStartIndex = max(0, it.first - headerOffset(rewardCards))
                    val rewardEndIndex = min(rewardCards.size, it.last)
                    // cardRange is inclusive of size because subList takes an exclusive end, so an
                    // end equal to the list size is valid.
                    if (rewardStartIndex in cardRange(rewardCards) && rewardEndIndex in cardRange(rewardCards)) {
                        rewardRestaurants.addAll(
                            buildCardItems(rewardCards, rewardStartIndex, rewardEndIndex, 0),
                        )
                    }

                    // Continuing the example, the start is max(0, 1-3-1)=0 and the end is min(4,
                    // 6-3-1)=2, so in-progress cards 0 and 1 are reported.
                    val inProgressStartIndex = max(
                        0,
                        rewardStartIndex - rewardCards.size - headerOffset(inProgressCards),
                    )
                    val inProgressEndIndex = min(
                        inProgressCards.size,
                        it.last - rewardCards.size - headerOffset(rewardCards),
                    )
                    if (inProgressStartIndex in cardRange(inProgressCards) &&
                        inProgressEndIndex in cardRange(inProgressCards)
                    ) {
                        inProgressRestaurants.addAll(
                            buildCardItems(inProgressCards, inProgressStartIndex, inProgressEndIndex, rewardCards.size),
                        )
                    }
                    rewardRestaurants to inProgressRestaurants
                }
                .flowOn(coroutineContexts.unconfinedContext)
                .collect { (rewardCardItems, inProgressCardItems) ->
                    analytics.trackWeldeTorImpressions(rewardCardItems, inProgressCardItems)
                }
        }
    }

    /**
     * Casts without a check, so callers need uiState to hold DisplayCards.
     */
    private fun currentCards(): RewardsAndInProgressCards {
        val uiStateCards = (uiState.value as CardsState.DisplayCards).data
        return RewardsAndInProgressCards(uiStateCards.reward, uiStateCards.inProgress)
    }

    /**
     * Adds one position for a section's header row, and only when that section has cards.
     */
    private fun headerOffset(list: List<DisplayWeldeTor<*>>) = if (list.isEmpty()) 0 else 1

    private fun cardRange(list: List<DisplayWeldeTor<*>>) = 0..list.size

    /**
     * Positions are counted across the rewards and then the in-progress cards, without header
     * rows; indexOf gives -1 when the card is not in the current state.
     */
    private fun buildRenderModel(weldeTor: DisplayWeldeTor<*>, renderingTime: Long): WeldeTorSelectedEvent {
        val (rewardCards, inProgressCards) = currentCards()
        val position = (rewardCards + inProgressCards).indexOf(weldeTor)

        return WeldeTorSelectedEvent(position, renderingTime, weldeTor)
    }

    /**
     * The destination is emitted first, and logoutIfGuest runs only after collectors have received
     * it.
     */
    private fun handleLoginOrCreateAccountEvent(destination: Destination) {
        viewModelScope.launch {
            eventFlow.emit(destination)
            userAuthStateUseCase.logoutIfGuest()
        }
    }

    private fun hasNoCards(data: DisplayAllTelleNiaData) = data.inProgress.isEmpty() && data.reward.isEmpty()

    /**
     * Collects for the lifetime of viewModelScope; LoggedIn reloads inside the collector, so later
     * events wait until that load finishes.
     */
    private fun listenForAuthenticationStateChanges() {
        viewModelScope.launch {
            authEventDispatcher
                .events()
                .collect { event ->
                    when (event) {
                        is AuthEvent.LoggedOut -> {
                            _uiState.value = CardsState.LoggedOut
                        }
                        is AuthEvent.LoggedIn -> loadData()
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Any load first resets the state to Loading, so the screen shows progress on retry and
     * refresh as well.
     */
    private suspend fun loadData() {
        _uiState.value = CardsState.Loading
        val allTelleNia = getAllTelleNiaUseCase()

        // An error sets Failed and returns early; only a success value reaches the emptiness
        // check.
        val data = when (allTelleNia) {
            is Result2.Error -> {
                _uiState.value = CardsState.Failed
                return
            }
            is Result2.Success -> allTelleNia.value
        }

        if (hasNoCards(data)) {
            _uiState.value = CardsState.Empty
        } else {
            // The search destination is fetched only when there are cards to display.
            val serpDestination = getSerpDestinationUseCase()
            _uiState.value = CardsState.DisplayCards(data, serpDestination)
        }
    }

    /**
     * Each impression gets its absolute list position: its index in the sublist plus startIndex
     * plus the offset of the sections before it.
     */
    private fun buildCardItems(
        cards: List<DisplayWeldeTor<*>>,
        startIndex: Int,
        endIndex: Int,
        offset: Int,
    ) = cards.subList(startIndex, endIndex).mapIndexed { index, it ->
        RestaurantImpression(index + startIndex + offset, it.restaurantId, it.restaurantName)
    }

    /**
     * Scroll, retry and refresh events launch coroutines. Click events call analytics
     * synchronously, and the login and create-account events hand a destination to the navigation
     * flow.
     */
    fun dispatch(event: WeldeTorEvent) {
        when (event) {
            is WeldeTorEvent.CreateAccountClicked -> handleLoginOrCreateAccountEvent(CreateAccountDestination())
            is WeldeTorEvent.LoginClicked -> handleLoginOrCreateAccountEvent(LoginDestination())

            is WeldeTorEvent.WeldeTorListScrolled -> viewModelScope.launch {
                // Waits here until the tracking collector has taken the range, since the flow has
                // no buffer.
                cardRangeFlow.emit(event.visiblePositionsRange)
            }
            is WeldeTorEvent.RetryClicked, is WeldeTorEvent.Refresh -> viewModelScope.launch {
                loadData()
            }
            is WeldeTorEvent.WeldeTorClicked -> {
                // Reads the current DisplayCards state to compute the card's position, so it needs
                // cards to be shown.
                analytics.trackRestaurantSelect(buildRenderModel(event.weldeTor, event.renderingTime))
            }
            is WeldeTorEvent.HelpClicked -> {
                analytics.trackTelleNiaHelpPage()
            }
            is WeldeTorEvent.TermsClicked -> {
                analytics.trackTelleNiaTermsPage()
            }
            // Back, screen opened and error dismissed are the activity's own.
            is WeldeTorEvent.BackClicked, is WeldeTorEvent.ScreenOpened, is WeldeTorEvent.ErrorDismissed -> Unit
        }
    }

    /**
     * Its property order matches the destructuring used by the impression and click code, with
     * rewards first.
     */
    private data class RewardsAndInProgressCards(
        val rewards: List<DisplayWeldeTor<DisplayWeldeTorRewardData>>,
        val inProgress: List<DisplayWeldeTor<DisplayWeldeTorInProgressData>>,
    )
}
