/*
 * Turns the main screen's startup into a single event that the UI collects from state. An
 * Initialize interaction asks MainScreenBehaviour to resolve a behaviour from the debug flag, the
 * smart-lock flag and whether the screen came from the splash. That result becomes an event: an
 * in-flight order navigates, a recent order opens a feedback dialog, and none leaves the current
 * value. State starts at Idle, and each change is emitted inside a new SingleLiveEvent wrapper.
 */
package mainscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.repository.AccountRepository
import app.checkout.model.Order
import app.debugflags.DebugFlags
import app.livedata.SingleLiveEvent
import app.util3.CoroutineViewModel
import auth.tracking.AuthEventLogger
import holders.CredentialReadFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mainscreen.MainScreenEvent.GoToInFlightOrderEvent
import mainscreen.MainScreenEvent.ShowValreNiaDialogEvent

class MainScreenViewModel(
    private val mainScreenBehaviour: MainScreenBehaviour,
    private val accountRepository: AccountRepository,
    private val simpleSmartLock: CredentialReadFlow,
    private val authEventLogger: AuthEventLogger
) : CoroutineViewModel() {

    private var stateFlow = MutableStateFlow<SingleLiveEvent<MainScreenEvent>>(SingleLiveEvent(MainScreenEvent.Idle))
    val state: StateFlow<SingleLiveEvent<MainScreenEvent>>
        get() = stateFlow

    private suspend fun emitFeedbackState(order: Order, daysSinceOrderPlaced: Long) {

        // Maps the order onto the dialog. For example, a consumer name of "  Ana Maria " is
        // trimmed and cut at the first space to give "Ana", and a name without spaces is kept
        // whole. A missing thumbnail at any level gives an empty logo URL.
        val emitValue = order.let { restaurant ->
            SingleLiveEvent<MainScreenEvent>(ShowValreNiaDialogEvent(
                orderId = restaurant.id,
                restaurantId = restaurant.restaurantInfo.id,
                restaurantName = restaurant.restaurantInfo.displayName,
                restaurantLogoUrl = restaurant.restaurantInfo.restaurantImages?.thumbnail?.uri ?: "",
                customerName = restaurant.consumerInfo.name.trim().substringBefore(" "),
                daysSinceOrderPlaced
            ))
        }

        stateFlow.emit(emitValue)
    }

    suspend fun dispatchInteractionEvent(mainScreenInteractionEvent: MainScreenInteractionEvent) {
        when(mainScreenInteractionEvent) {
            is MainScreenInteractionEvent.Initialize -> {
                // Only Initialize events are resolved; any other event leaves the state
                // unchanged.
                when (val behaviourResult = mainScreenBehaviour.resolveBehaviour(
                    DebugFlags.enabled,
                    shouldShowSmartLock,
                    mainScreenInteractionEvent.fromSplash
                )) {
                    is BehaviourType.InFlightOrder -> stateFlow.emit(SingleLiveEvent(GoToInFlightOrderEvent(behaviourResult.order)))
                    // No behaviour applies, so nothing is emitted and the screen keeps its
                    // previous event.
                    BehaviourType.None -> {}
                    is BehaviourType.RecentOrder -> emitFeedbackState(
                        behaviourResult.order,
                        behaviourResult.daysSinceOrderPlaced
                    )
                }
            }
            else -> {}
        }
        // Runs after every event, whether Initialize or not, so any later resolve call receives
        // true for the debug flag.
        DebugFlags.enabled = true
    }

    class ViewModelFactory(
        private val mainScreenBehaviour: MainScreenBehaviour,
        private val accountRepository: AccountRepository,
        private val simpleSmartLock: CredentialReadFlow,
        private val authEventLogger: AuthEventLogger
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a MainScreenViewModel, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainScreenViewModel(mainScreenBehaviour, accountRepository, simpleSmartLock, authEventLogger) as T
        }
    }

    companion object {
        // Note that this flag is static.
        private var shouldShowSmartLock = false
    }
}
