/*
 * Backs a screen showing one participant's completed group order and decides where its "edit
 * basket" action leads. updateState looks up restaurant info, maps the basket into the model held
 * in displayState, and passes in an edit callback that routes back into this ViewModel. That
 * callback sets loading and checks the group status, the participant status and, when needed, a
 * basket fetch. It then emits GoToEditParticipantBasket, clears the basket cache and emits
 * OrderCompletedNavigation, or emits nothing. Navigation goes out through the events LiveData,
 * while the display model and the loading flag are Compose State.
 */
package app.valvivan

import javax.inject.Inject

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket.DisplayGroupBasket
import app.basket3.GroupStatus
import app.basket3.ParticipantRole
import app.basket3.ParticipantStatus
import app.group.state.ValviVanParticipantOrderDetailsUiModel
import app.valvivan.ui.GroupOrderBasketUiMapper
import app.livedata.SingleLiveEvent
import app.menu.event.GoToEditParticipantBasket
import app.menu.event.GroupOrderEvent
import app.menu.event.OrderCompletedNavigation
import app.result.Result as Result2
import app.result.getOrElse
import kotlinx.coroutines.launch
import menu.domain.ClearBasketCacheUseCase
import menu.domain.GetRestaurantInfoUseCase
import menu.domain.RestaurantBasketUseCase

class ValviVanOrderCompletedViewModel @Inject constructor(
    private val valviVanParticipantOrderDetailsUiModelFactory: GroupOrderBasketUiMapper,
    private val getRestaurantInfoUseCase: GetRestaurantInfoUseCase,
    private val clearParticipantBasketCacheUseCase: ClearBasketCacheUseCase,
    private val updateParticipantStatusInGroupBasketUseCase: RestaurantBasketUseCase,
) : ViewModel() {
    private val _displayState = mutableStateOf<ValviVanParticipantOrderDetailsUiModel?>(null)
    val displayState: State<ValviVanParticipantOrderDetailsUiModel?> = _displayState

    private val _events = MutableLiveData<SingleLiveEvent<GroupOrderEvent>>()
    val events: LiveData<SingleLiveEvent<GroupOrderEvent>> = _events

    private val _loading = mutableStateOf(false)
    val loading: State<Boolean> = _loading

    private fun clearBasketCache() {
        clearParticipantBasketCacheUseCase()
    }

    fun clearBasket() {
        clearBasketCache()
    }

    fun updateState(displayGroupBasket: DisplayGroupBasket) {
        viewModelScope.launch {
            // A failed restaurant lookup gives null instead of stopping, so the mapper still
            // builds a model without restaurant info.
            val restaurantInfo =
                getRestaurantInfoUseCase(displayGroupBasket.restaurantSeoName).getOrElse(null)

            _displayState.value = valviVanParticipantOrderDetailsUiModelFactory
                .mapDisplayBasket(
                    displayGroupBasket = displayGroupBasket,
                    restaurantInfo = restaurantInfo
                ) {
                    // The callback captures this same basket, so an edit acts on the basket passed
                    // to the updateState call that built the current model.
                    onEditBasketAction(displayGroupBasket)
                }
        }
    }

    private fun onEditBasketAction(displayGroupBasket: DisplayGroupBasket) {
        // Loading is set before the coroutine starts so the UI sees it at once, and it is reset
        // after whichever branch ran.
        _loading.value = true
        val groupSummary = displayGroupBasket.groupSummary
        viewModelScope.launch {
            // A null groupSummary falls into the else branch, just as a closed or any other
            // non-OPEN group does.
            when (groupSummary?.status) {
                GroupStatus.OPEN -> {
                    updateParticipantStatus(displayGroupBasket)
                }

                else -> {
                    clearBasketCache()
                    _events.value = SingleLiveEvent(OrderCompletedNavigation)
                }
            }
            _loading.value = false
        }
    }

    private suspend fun updateParticipantStatus(displayGroupBasket: DisplayGroupBasket) {
        // Only the first participant with role PARTICIPANT is checked. A missing summary, missing
        // list or no such participant all give null.
        val currentParticipant = displayGroupBasket.groupSummary?.participants?.firstOrNull {
            it.role == ParticipantRole.PARTICIPANT
        }
        if (currentParticipant == null) {
            clearBasketCache()
            _events.value = SingleLiveEvent(OrderCompletedNavigation)
            return
        }
        // Statuses other than ORDERING, ORDERED and READY emit no event, so only the loading flag
        // changes.
        when (currentParticipant.status) {
            ParticipantStatus.ORDERING -> {
                _events.value = SingleLiveEvent(GoToEditParticipantBasket)
            }

            ParticipantStatus.ORDERED, ParticipantStatus.READY -> {
                // The fetched basket is used only to choose a branch, and its contents are
                // discarded.
                when (updateParticipantStatusInGroupBasketUseCase.fetchBasketForRestaurant(
                    displayGroupBasket.restaurantSeoName
                )) {
                    is Result2.Error -> {
                        clearBasketCache()
                        _events.value = SingleLiveEvent(OrderCompletedNavigation)
                    }

                    is Result2.Success -> {
                        _events.value = SingleLiveEvent(GoToEditParticipantBasket)
                    }
                }
            }

            else -> Unit
        }
    }

}
