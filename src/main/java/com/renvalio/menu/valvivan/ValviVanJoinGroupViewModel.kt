/*
 * Drives joining a group order whose id and name come from the assisted params. The join button
 * runs onJoinGroupAction. It checks the active group order cached by the init collector, then
 * either shows a conflict sheet or goes through the login check and fetches the basket, publishing
 * it in basketState. Failures become error bottom sheets built by the mappers, whose buttons call
 * back into dispatchUiEvent to leave the other order and retry, or to navigate away. setMenuData
 * should run before a join succeeds, or that join is not tracked.
 */
package com.renvalio.menu.valvivan

import app.basket2.ActiveValviVan
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import auth.AuthState
import auth.AuthStateProvider
import app.basket4.BasketState
import app.basket3.Basket
import app.basket3.resolveRole
import app.menu.event.BackUiEvent
import app.menu.event.ShowGroupOrderErrorEvent
import app.menu.event.GroupOrderErrorType
import app.menu.event.CancelConfirmationUiEvent
import app.menu.event.CancelOrderUiEvent
import app.menu.event.CheckoutUiEvent
import app.menu.event.CloseUiEvent
import app.menu.event.DismissErrorUiEvent
import app.menu.event.GroupOrderEvent
import app.menu.event.EventMarker
import app.menu.event.LeaveGroupEvent
import app.menu.event.NoOpGroupOrderEvent
import app.menu.event.OrderCompletedNavigation
import app.menu.event.RefreshUiEvent
import app.menu.event.ReloadUiEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.menu.display.BasketErrorMapper
import app.basket.Displayable
import app.basket.GroupOrderMenuData
import app.group.state.BottomSheetAction
import app.group.state.BottomSheetState
import app.group.state.ValviVanJoinUiModel
import app.valvivan.ui.GroupOrderErrorMapper
import app.valvivan.ui.GroupOrderJoinUiFactory
import menu.domain.FetchParticipantBasketUseCase
import menu.domain.GetActiveValviVanUseCase
import menu.domain.GetBasketByIdUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.result.Result
import app.di.factory.GroupOrderTracker

class ValviVanJoinGroupViewModel @AssistedInject constructor(
    private val valviVanJoinUiModelFactory: GroupOrderJoinUiFactory,
    private val joinGroupOrderUseCase: GetBasketByIdUseCase,
    private val authStateProvider: AuthStateProvider,
    private val valviVanErrorUiModelFactory: GroupOrderErrorMapper,
    @Assisted private val joinGroupOrderParams: JoinGroupOrderParams,
    private val valviVanTracker: GroupOrderTracker,
    private val getActiveValviVanUseCase: GetActiveValviVanUseCase,
    private val leaveValviVanBasketUseCase: FetchParticipantBasketUseCase,
    private val displayErrorMapper:BasketErrorMapper

) : ViewModel() {
    companion object {
        /**
         * Wraps the assisted factory so a ViewModelProvider can build this view model with the
         * given params; every create call returns a new instance for the same params.
         */
        fun provideFactory(
            factory: AssistedFactory,
            joinGroupOrderParams: JoinGroupOrderParams
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so the unchecked cast only succeeds when the
                    // requested type is this view model.
                    return factory.create(joinGroupOrderParams) as T
                }
            }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(joinGroupOrderParams: JoinGroupOrderParams): ValviVanJoinGroupViewModel
    }

    private var authSubscriptionJob: Job? = null
    /**
     * Kept current by the init collector; null means no conflicting order, so a join goes ahead.
     */
    private var activeValviVan: ActiveValviVan? = null
    /**
     * Only used to supply tracking data; while null, a successful join is not tracked.
     */
    private var menuData: GroupOrderMenuData? = null

    /**
     * Built during construction with no menu data; its lambdas call back into this instance only
     * when the user taps, by which point every property is initialised.
     */
    private val menuUiStateMutable = mutableStateOf(createJoinGroupUiModel())
    val menuUiState: State<ValviVanJoinUiModel> = menuUiStateMutable
    private val loadingState = mutableStateOf(false)
    val isLoading: State<Boolean> = loadingState
    /**
     * Each event is wrapped in SingleLiveEvent so an observer consumes it once, even after the
     * observer is re-attached.
     */
    private val eventsMutable = MutableLiveData<SingleLiveEvent<GroupOrderEvent>>()
    val events: LiveData<SingleLiveEvent<GroupOrderEvent>> = eventsMutable
    private val basketStateMutable = mutableStateOf<Basket?>(null)
    val basketState: State<Basket?> = basketStateMutable

    private val bottomSheetStateMutable = mutableStateOf(
        BottomSheetState(
            current = BottomSheetAction.Nothing,
            next = BottomSheetAction.Nothing
        )
    )

    val bottomSheetState: State<BottomSheetState> = bottomSheetStateMutable
    init {
        // Keep the latest active group order so a join attempt can detect a conflict
        viewModelScope.launch {
            getActiveValviVanUseCase().collect { activeValviVan = it }
        }
    }


    /**
     * When logged out, it emits a no-op event and waits for login; the join itself runs only after
     * the auth flow reports LoggedIn.
     */
    private fun joinOrRequestLogin() {
        if (authStateProvider.isLoggedIn()) {
            joinGroupOrder()
        } else {
            // Setting value is synchronous and must happen on the main thread, unlike the
            // postValue used for navigation.
            eventsMutable.value =  SingleLiveEvent(NoOpGroupOrderEvent())
            subscribeToAuthStateFlow()
        }
    }

    /**
     * Sets loading before the call and clears it on both result branches. Success publishes the
     * basket; failure maps the error to a sheet.
     */
    private fun joinGroupOrder() {
        loadingState.value = true
        viewModelScope.launch {
            when (val result = joinGroupOrderUseCase(joinGroupOrderParams.groupOrderId)) {
                is Result.Error -> {
                    loadingState.value = false
                    showBasketError(result.value)
                }
                is Result.Success -> {
                    val basket = result.value
                    // Tracking happens before basketState changes, so it is recorded before
                    // observers react to the new basket.
                    menuData?.let{ data ->
                        valviVanTracker.trackJoin(
                            domainMenu = data.domainMenu,
                            menuOverride = data.menuOverride,
                            basket = basket
                        )
                    }
                    loadingState.value = false
                    basketStateMutable.value = basket
                }
            }
        }
    }

    private fun onJoinGroupAction() {
        loadingState.value = true
        // A cached active order blocks the join with a conflict sheet; otherwise the login check
        // decides how the join proceeds.
        activeValviVan.let { activeValviVan ->
            if (activeValviVan != null) {
                loadingState.value = false
                showActiveGroupOrderError(activeValviVan = activeValviVan)
            } else {
                loadingState.value = false
                joinOrRequestLogin()
            }
        }
    }

    private fun subscribeToAuthStateFlow() {
        // Repeated taps while logged out start only one collector, so a later login triggers a
        // single join.
        if (authSubscriptionJob?.isActive == true) return

        authSubscriptionJob =
            viewModelScope.launch() {
                // The first LoggedIn emission starts a join and then ends this collector, so a
                // later re-login while this view model lives does not join again.
                authStateProvider.getAuthState().collect { authState ->
                    when (authState) {
                        is AuthState.LoggedIn -> {
                            joinGroupOrder()
                            cancel()
                        }
                        else -> Unit
                    }
                }
            }
    }

    /**
     * The default null gives a model without a menu; setMenuData rebuilds it once data arrives.
     */
    private fun createJoinGroupUiModel(groupOrderMenuData: GroupOrderMenuData? = null) = valviVanJoinUiModelFactory.createJoinModel(
        groupName = joinGroupOrderParams.groupOrderName,
        domainMenu = groupOrderMenuData?.domainMenu,
        learnMoreAction = { updateBottomSheet(BottomSheetAction.LearnMore) },
        joinGroupAction = { onJoinGroupAction() }
    )

    // A new sheet goes to whichever slot is free, so the previous one can be replaced
    fun updateBottomSheet(bottomSheetType: BottomSheetAction) {
        // Example: with current as Nothing, showing LearnMore sets current to LearnMore. A
        // following Error then sets current to Nothing and next to Error. A third update finds
        // current empty again and places its sheet in current.
        val currentBottomSheet = bottomSheetStateMutable.value.current
        bottomSheetStateMutable.value = if (currentBottomSheet == BottomSheetAction.Nothing) {
            BottomSheetState(
                next = BottomSheetAction.Nothing,
                current = bottomSheetType
            )
        } else {
            BottomSheetState(
                next = bottomSheetType,
                current = BottomSheetAction.Nothing
            )
        }
    }

    /**
     * Stores the data for tracking and rebuilds the UI model so the menu appears in it.
     */
    fun setMenuData(menuData: GroupOrderMenuData) {
        this.menuData = menuData
        menuUiStateMutable.value = createJoinGroupUiModel(menuData)
    }

    /**
     * Only error and dismiss events change state; every other event is accepted and ignored here.
     */
    fun dispatchUiEvent(uiEvent: EventMarker) {
        when (uiEvent) {
            is ShowGroupOrderErrorEvent -> handleBasketUiEvent(uiEvent)
            DismissErrorUiEvent -> updateBottomSheet(BottomSheetAction.Nothing)
            CloseUiEvent,
            CancelConfirmationUiEvent,
            CancelOrderUiEvent,
            CheckoutUiEvent,
            is BackUiEvent,
            is RefreshUiEvent,
            is ReloadUiEvent,
            LeaveGroupEvent -> Unit
        }
    }

    /**
     * Clears the sheet first, so the shown error closes whichever action follows.
     */
    private fun handleBasketUiEvent(uiEvent: ShowGroupOrderErrorEvent) {
        updateBottomSheet(BottomSheetAction.Nothing)
        when (uiEvent.errorType) {
            // The user chose to drop the conflicting order; that order is left before joining this
            // one.
            GroupOrderErrorType.ACTIVE_GROUP_ORDER -> {
                dispatchStartNewOrderWithZalleFen()
            }
            GroupOrderErrorType.BASKET_NOT_FOUND -> {
                // postValue delivers asynchronously, so this works even off the main thread.
                eventsMutable.postValue(SingleLiveEvent(OrderCompletedNavigation))
            }
            else -> Unit
        }
    }

    private fun dispatchStartNewOrderWithZalleFen() {
        // Without a cached active order and its group summary, nothing happens and loading stays
        // off.
        val groupSummary = activeValviVan?.basket?.groupSummary ?: return
        // A null role also ends here silently, before loading is raised.
        val role = groupSummary.resolveRole()
        role?.let {
            loadingState.value = true
            viewModelScope.launch {
                when (val result = leaveValviVanBasketUseCase(role)) {
                    is Result.Error -> {
                        loadingState.value = false
                        showBasketError(result.value)
                    }
                    is Result.Success -> {
                        loadingState.value = false
                        // After leaving, the join restarts through the login check rather than
                        // fetching the basket directly.
                        joinOrRequestLogin()
                    }
                }
            }
        }
    }

    private fun showActiveGroupOrderError(activeValviVan: ActiveValviVan) {
        // The conflict is always shown as the Expired state, with the other order's restaurant
        // name and the user's role in it.
        val role = activeValviVan.basket.groupSummary?.resolveRole()
        displayErrorMapper.toBasketState(
            basketError = BasketState.Expired,
            locationInfo = null,
            basketMode = null,
            restaurantName = activeValviVan.restaurantName,
            participantRole = role
        )?.let { displayError -> showDisplayError(displayError)
        }

    }

    /**
     * If the mapper returns null for this error, no sheet is shown and only the loading flag was
     * cleared.
     */
    private fun showBasketError(basketError: BasketState) {
        valviVanErrorUiModelFactory.mapBasketError(
            basketError = basketError,
            dispatchUiEvent = this::dispatchUiEvent
        )?.let { errorUiModel ->
            updateBottomSheet(BottomSheetAction.Error(errorUiModel))
        }

    }

    /**
     * Same as showBasketError, but for an already mapped Displayable; a null result shows nothing.
     */
    private fun showDisplayError(displayError: Displayable) {
        valviVanErrorUiModelFactory.mapGroupOrderError(
            error = displayError,
            dispatchUiEvent = this::dispatchUiEvent
        )?.let { errorUiModel ->
            updateBottomSheet(BottomSheetAction.Error(errorUiModel))
        }
    }

}
