/*
 * Holds the state of a basket screen and runs its basket actions. The basket, loading flag,
 * checkout status, two-slot bottom sheet and snackbar text are Compose state. One-shot navigation
 * and UI events go out as SingleLiveEvent values on LiveData. Construction starts a basket poll
 * whose results replace the basket, and refreshBasket restarts that poll so its failures are
 * shown. Checkout, participant completion and participant removal each call one use case in
 * viewModelScope, then either store the returned basket or map the error to an error sheet. Screen
 * events and the actions of mapped error sheets all enter through dispatchUiEvent.
 */
package app.valvivan

import javax.inject.Inject

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket.Displayable
import app.basket.GroupOrderMenuData
import app.basket3.Basket
import app.basket4.BasketState
import app.di.factory.GroupOrderTracker
import app.format.MoneyFormatter
import app.group.state.BottomSheetAction
import app.group.state.BottomSheetState
import app.group.state.GroupRole
import app.group.state.GroupStatus
import app.group.state.OfferState
import app.group.state.TextUiModel
import app.valvivan.ui.GroupOrderErrorMapper
import app.livedata.SingleLiveEvent
import app.menu.event.CancelConfirmationUiEvent
import app.menu.event.CancelOrderUiEvent
import app.menu.event.CheckoutUiEvent
import app.menu.event.DefaultNavigation
import app.menu.event.DefaultNavigationUiEvent
import app.menu.event.DismissErrorUiEvent
import app.menu.event.GoToGroupOrderCompleteParticipantBasket
import app.menu.event.GroupOrderEvent
import app.menu.event.EventMarker
import app.menu.event.LeaveGroupEvent
import app.menu.event.NoOpUiEvent
import app.menu.event.OpenBasketUiEvent
import app.menu.event.OpenUrlAction
import app.menu.event.OpenUrlUiEvent
import app.menu.event.OrderCompletedNavigation
import app.menu.event.OrderCompletedUiEvent
import app.resources13.StringResourceIds
import app.result.bifold
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import menu.domain.FetchBasketDetailsUseCase
import menu.domain.GetBasketUseCase
import menu.domain.GetLatestBasketUseCase
import menu.domain.LoadBasketUseCase
import menu.domain.ParticipantBasketLoader

class ValviVanBasketViewModel @Inject constructor(
    private val deleteValviVanParticipantUseCase: ParticipantBasketLoader,
    private val getBasketUseCase: GetBasketUseCase,
    private val lockBasketUseCase: GetLatestBasketUseCase,
    private val openBasketUseCase: FetchBasketDetailsUseCase,
    private val moneyFormatter: MoneyFormatter,
    private val completeParticipantOrderInGroupBasketUseCase: LoadBasketUseCase,
    private val valviVanErrorUiModelFactory: GroupOrderErrorMapper,
    private val valviVanTracker: GroupOrderTracker
) : ViewModel() {

    /**
     * The running poll, kept so that a restart or onCleared can cancel it before a second
     * collector is started.
     */
    private var loadBasketJob: Job? = null
    /**
     * Stays null until setMenuData is called; confirmParticipantOrder skips its tracking call
     * while it is null.
     */
    private var menuData: GroupOrderMenuData? = null

    /**
     * Starts with both slots empty; showBottomSheet is the only writer.
     */
    private val mutableBottomSheet = mutableStateOf(
        BottomSheetState(
            BottomSheetAction.Nothing,
            BottomSheetAction.Nothing
        )
    )
    val bottomSheet: State<BottomSheetState> = mutableBottomSheet

    private val mutableSnackbar = mutableStateOf<TextUiModel?>(null)
    val snackbar: State<TextUiModel?> = mutableSnackbar

    private val mutableBasket = mutableStateOf<Basket?>(null)
    val basket: State<Basket?> = mutableBasket

    private val mutableIsLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = mutableIsLoading

    private val mutableCheckoutState = mutableStateOf<ValviVanStatus>(ValviVanStatus.None)
    val checkoutState: State<ValviVanStatus> = mutableCheckoutState

    /**
     * Wrapping in SingleLiveEvent lets an observer consume each event once, so a navigation is not
     * replayed when the screen re-subscribes.
     */
    private val mutableNavigationEvents = MutableLiveData<SingleLiveEvent<GroupOrderEvent>>()
    val navigationEvents: LiveData<SingleLiveEvent<GroupOrderEvent>> = mutableNavigationEvents

    private val mutableUiEvents = MutableLiveData<SingleLiveEvent<EventMarker>>()
    val uiEvents: LiveData<SingleLiveEvent<EventMarker>> = mutableUiEvents

    init {
        // The first poll does not show the loading flag, and its failures are not shown as sheets.
        loadBasket(isPolling = false)
    }

    private fun loadBasket(isPolling: Boolean) {
        // Cancelling first keeps only one collector writing mutableBasket, so a refresh replaces
        // the initial poll.
        loadBasketJob?.cancel()
        // The loading flag is true only for an explicit refresh, and each emission of either kind
        // sets it back to false.
        mutableIsLoading.value = isPolling
        loadBasketJob = viewModelScope.launch {
            // Each emitted result is handled in turn for as long as the job runs. A success
            // replaces the whole basket with the latest value.
            getBasketUseCase.pollBasket().collect { result ->
                result.bifold(failure = { error ->
                    mutableIsLoading.value = false
                    // Errors are only surfaced for an explicit refresh
                    if (isPolling) {
                        showBasketError(error)
                    }
                }, success = { basket ->
                    mutableIsLoading.value = false
                    mutableBasket.value = basket
                })
            }
        }
    }

    private fun emitDefaultNavigation() {
        // Both slots are cleared before the navigation event is emitted. The same pattern is used
        // for leaving, checkout and opening a URL.
        showBottomSheet(BottomSheetAction.Nothing)
        mutableNavigationEvents.value = SingleLiveEvent(DefaultNavigation)
    }

    private fun emitSecondaryNavigation() {
        showBottomSheet(BottomSheetAction.Nothing)
        mutableUiEvents.value = SingleLiveEvent(LeaveGroupEvent)
    }

    /**
     * This runs for CancelOrderUiEvent. It puts CancelOrder into the sheet state through the usual
     * slot rule.
     */
    private fun dismissBottomSheet() = showBottomSheet(BottomSheetAction.CancelOrder)

    private fun onCheckoutClicked() {
        showBottomSheet(BottomSheetAction.Nothing)
        confirmCheckout()
    }

    private fun emitSnackbarEvent(event: OpenUrlUiEvent) {
        showBottomSheet(BottomSheetAction.Nothing)
        // Only the URL from the event is carried into the navigation event.
        mutableNavigationEvents.value = SingleLiveEvent(OpenUrlAction(event.url))
    }

    private fun onOpenBasketUiEvent(uiEvent: OpenBasketUiEvent) {
        // This is launched because openBasket suspends. Only the initiator role reaches the use
        // case; a participant's event does nothing.
        viewModelScope.launch {
            when (uiEvent.role) {
                GroupRole.INITIATOR -> openBasket(uiEvent.groupStatus)
                GroupRole.PARTICIPANT -> {}
            }
        }
    }


    /**
     * Only a LOCKED basket is reopened. An OPEN one is already open and a DELETED one is gone, so nothing is called and
     * the basket state is left as is.
     */
    private suspend fun openBasket(groupStatus: GroupStatus) {
        when (groupStatus) {
            GroupStatus.LOCKED -> openBasketUseCase()
                .bifold(failure = ::showBasketError, success = { basket ->
                    mutableBasket.value = basket
                })

            GroupStatus.OPEN, GroupStatus.DELETED -> return
        }
    }

    private fun showBasketError(basketError: BasketState) {
        // The mapper receives dispatchUiEvent as a callback, so actions in the returned model come
        // back through this view model. A null result shows no sheet.
        valviVanErrorUiModelFactory.mapBasketError(
            basketError = basketError,
            dispatchUiEvent = ::dispatchUiEvent
        )?.let {
            showBottomSheet(BottomSheetAction.Error(it))
        }
    }

    /**
     * Example: current is Error and CancelOrder is shown, which gives current Nothing and next
     * CancelOrder. Passing Nothing always leaves both slots empty, because either branch sets the
     * other slot to Nothing.
     */
    fun showBottomSheet(bottomSheetType: BottomSheetAction) {
        // A sheet opened while another is showing goes into the secondary slot
        mutableBottomSheet.value =
            if (mutableBottomSheet.value.current == BottomSheetAction.Nothing) {
                BottomSheetState(
                    current = bottomSheetType,
                    next = BottomSheetAction.Nothing,
                )
            } else {
                BottomSheetState(
                    current = BottomSheetAction.Nothing,
                    next = bottomSheetType,
                )
            }
    }

    fun showSnackbarMessage(type: OfferState) {
        val textResource = when (type) {
            is OfferState.SpendAmount -> {
                // The amount is formatted with its currency symbol and put into the minimum-spend
                // message.
                val minSpend = moneyFormatter.format2(type.amountToSpend, withSymbol = true)
                TextResource.formatted(
                    StringResourceIds.basket_mov_spend_more_for_delivery,
                    FormatArgs.StringArg(minSpend)
                )
            }
            is OfferState.EmptyOffer -> TextResource.formatted(StringResourceIds.basket_requires_meal_item)
            is OfferState.NamedOffer -> TextResource.formatted(
                StringResourceIds.group_ordering_delete_participant_snackbar_text,
                FormatArgs.StringArg(type.name)
            )
            // NoneOffer makes the text null, so the snackbar state is cleared rather than left
            // holding the previous message.
            OfferState.NoneOffer -> null
        }
        mutableSnackbar.value = textResource?.let(::TextUiModel)
    }

    /**
     * Call this before confirmParticipantOrder if its success should be tracked.
     */
    fun setMenuData(menuData: GroupOrderMenuData) {
        this.menuData = menuData
    }

    fun confirmCheckout() {
        // Loading is set synchronously, before the coroutine starts, so the screen sees it at
        // once.
        mutableCheckoutState.value = ValviVanStatus.Loading
        viewModelScope.launch {
            // On failure, the error sheet is requested before the status becomes Fail. On success,
            // the status, basket and tracking call are updated using the returned basket's id.
            lockBasketUseCase().bifold(failure = {
                showBasketError(it)
                mutableCheckoutState.value = ValviVanStatus.Fail
            }, success = {
                mutableCheckoutState.value = ValviVanStatus.SuccessInitiator
                mutableBasket.value = it
                valviVanTracker.trackOrderComplete(basketId = it.basketId)
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the poll collector when the view model is cleared.
        loadBasketJob?.cancel()
    }

    fun confirmParticipantOrder() {
        mutableCheckoutState.value = ValviVanStatus.Loading
        viewModelScope.launch {
            // On success, the navigation event is emitted before tracking. Tracking also passes
            // the stored menu data and runs only when menuData is set.
            completeParticipantOrderInGroupBasketUseCase().bifold(failure = {
                showBasketError(it)
                mutableCheckoutState.value = ValviVanStatus.Fail
            }, success = {
                mutableCheckoutState.value = ValviVanStatus.SuccessParticipant
                mutableNavigationEvents.value =
                    SingleLiveEvent(GoToGroupOrderCompleteParticipantBasket)
                menuData?.let { menuData ->
                    valviVanTracker.trackInviteeOrderComplete(
                        domainMenu = menuData.domainMenu,
                        menuOverride = menuData.menuOverride,
                        basket = it
                    )
                }
            })
        }
    }

    fun deleteParticipantFromGroup(participantName: String, participantId: String) {
        viewModelScope.launch {
            // Only the id goes to the use case. The name is used just for the snackbar text after
            // the returned basket has been stored.
            deleteValviVanParticipantUseCase.loadParticipantBasket(participantId).bifold(failure = {
                showBasketError(it)
            }, success = {
                mutableBasket.value = it
                showSnackbarMessage(OfferState.NamedOffer(participantName))
            })
        }
    }

    /**
     * This single entry point serves both the screen and the error sheets built by the mapper.
     * Most branches clear the sheet or stack a new one through showBottomSheet before emitting
     * navigation.
     */
    fun dispatchUiEvent(uiEvent: EventMarker) {
        when (uiEvent) {
            // Passing Nothing empties both slots, which dismisses the error sheet.
            DismissErrorUiEvent -> showBottomSheet(BottomSheetAction.Nothing)
            is OrderCompletedUiEvent -> mutableNavigationEvents.value =
                SingleLiveEvent(OrderCompletedNavigation)
            DefaultNavigationUiEvent -> emitDefaultNavigation()
            // Emits LeaveGroupEvent. When that event comes back in through this method, it is
            // ignored at the last branch.
            CancelConfirmationUiEvent -> emitSecondaryNavigation()
            CancelOrderUiEvent -> dismissBottomSheet()
            // Clears the sheet, then starts the same checkout flow as confirmCheckout.
            CheckoutUiEvent -> onCheckoutClicked()
            is OpenUrlUiEvent -> emitSnackbarEvent(uiEvent)
            is OpenBasketUiEvent -> onOpenBasketUiEvent(uiEvent)
            is NoOpUiEvent -> return
            LeaveGroupEvent -> return
        }
    }

    fun showBasketErrorFromDisplay(displayError: Displayable) {
        // Works like showBasketError, but for a Displayable error and through the mapper's
        // group-order mapping.
        valviVanErrorUiModelFactory.mapGroupOrderError(
            error = displayError,
            dispatchUiEvent = ::dispatchUiEvent
        )?.let {
            showBottomSheet(BottomSheetAction.Error(it))
        }
    }

    /**
     * Restarts polling with the loading flag on, so failures from this poll open an error sheet.
     */
    fun refreshBasket() = loadBasket(isPolling = true)

}
