/*
 * Turns a ValviVanError into a Compose-visible UI model through GroupOrderErrorMapper, and turns
 * the events that model raises back into navigation events. The mapper receives dispatchUiEvent as
 * its callback. That method posts the events it handles to uiEvents, wrapped in SingleLiveEvent,
 * and ignores the rest. The error is fixed at construction through assisted injection and the
 * companion factory.
 */
package com.renvalio.menu.valvivan

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.menu.model.ValviVanError
import app.menu.event.BackUiEvent
import app.menu.event.CancelConfirmationUiEvent
import app.menu.event.CancelOrderUiEvent
import app.menu.event.CheckoutUiEvent
import app.menu.event.DismissErrorUiEvent
import app.menu.event.DismissNavigation
import app.menu.event.GroupOrderErrorType
import app.menu.event.GoToStartNewGroupOrderScreen
import app.menu.event.GroupOrderEvent
import app.menu.event.ShowGroupOrderErrorEvent
import app.menu.event.EventMarker
import app.menu.event.LeaveGroupEvent
import app.menu.event.OrderCompletedNavigation
import app.menu.event.ReadyUiEvent
import app.menu.event.ShowBasketUiEvent
import app.menu.event.ShowErrorUiEvent
import app.livedata.SingleLiveEvent
import app.valvivan.ui.GroupOrderErrorMapper
import app.group.state.ValviVanErrorUiModel

class ValviVanErrorViewModel @AssistedInject constructor(
    private val valviVanErrorUiModelFactory: GroupOrderErrorMapper,
    @Assisted private val error: ValviVanError,
) : ViewModel() {

    /**
     * Built once from the constructor's error; nothing in this class replaces it later.
     */
    private val uiModelState = mutableStateOf(createErrorUiModel(error))
    val uiModelStateReadOnly: State<ValviVanErrorUiModel?> = uiModelState

    /**
     * Written only with postValue, so events may come from any thread; if several are posted
     * before the main thread delivers them, LiveData keeps only the latest.
     */
    private val uiEventsMutable = MutableLiveData<SingleLiveEvent<GroupOrderEvent>>()
    val uiEvents: LiveData<SingleLiveEvent<GroupOrderEvent>> = uiEventsMutable

    /**
     * The when has no else branch, so adding a GroupOrderErrorType value will not compile until it gets a
     * mapping.
     */
    private fun handleDialogEvent(uiEvent: ShowGroupOrderErrorEvent) =
        when (uiEvent.errorType) {
            // An active group order leads to the start-new-group-order screen, while a missing
            // basket leads to OrderCompletedNavigation.
            GroupOrderErrorType.ACTIVE_GROUP_ORDER -> GoToStartNewGroupOrderScreen
            GroupOrderErrorType.BASKET_NOT_FOUND -> OrderCompletedNavigation
        }.run {
            uiEventsMutable.postValue(SingleLiveEvent(this))
        }

    private fun dispatchUiEvent(valviVanUiEvent: EventMarker) {
        when (valviVanUiEvent) {
            is ShowGroupOrderErrorEvent -> handleDialogEvent(valviVanUiEvent)
            // These events need no handling on this screen and resolve to Unit.
            BackUiEvent,
            ReadyUiEvent,
            CheckoutUiEvent,
            ShowBasketUiEvent,
            is ShowErrorUiEvent,
            is CancelOrderUiEvent,
            LeaveGroupEvent,
            is CancelConfirmationUiEvent -> Unit
            // Dismissing the error becomes a DismissNavigation event; uiModelState itself is left
            // unchanged.
            DismissErrorUiEvent -> {
                uiEventsMutable.postValue(SingleLiveEvent(DismissNavigation))
            }
        }
    }

    private fun createErrorUiModel(error: ValviVanError) =
        valviVanErrorUiModelFactory.mapGroupOrderError(error, ::dispatchUiEvent)

    companion object {
        fun factory(
            factory: ValviVanErrorViewModelAssistedFactory,
            error: ValviVanError
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Whatever modelClass is requested, the result is this class built with the stored
            // error, cast unchecked to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(error) as T
            }
        }
    }

    @AssistedFactory
    interface ValviVanErrorViewModelAssistedFactory {
        fun create(error: ValviVanError): ValviVanErrorViewModel
    }
}
