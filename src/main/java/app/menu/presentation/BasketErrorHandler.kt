/*
 * Turns a basket state into a display error through the mapper, then either asks the screen to
 * close or adds the error to a list of messages shown on screen. The caller passes both LiveData
 * holders in through Params, so the handler keeps no state of its own and the mapper's output
 * alone chooses the branch. The close event is posted straight away, while list updates are queued
 * on the main looper.
 */
package app.menu.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.basket.Displayable
import app.basket.EditBasketEmptyLocation
import app.basketmode.BasketMode
import app.basket4.BasketState
import com.renvalio.menu.model.LocationInfo
import app.menu.event.CloseScreenEvent
import app.menu.event.ScreenEvent
import app.resources13.copyAndTransform
import app.livedata.SingleLiveEvent
import app.menu.display.BasketErrorMapper
import app.basket3.ParticipantRole
import app.basket2.SwitchServiceType
import javax.inject.Inject

class BasketErrorHandler @Inject constructor(
    private val displayErrorMapper: BasketErrorMapper
) {
    data class Params(
        val basketError: BasketState,
        val editingBasket: Boolean,
        val locationInfo: LocationInfo?,
        val basketMode: BasketMode?,
        val restaurantName: String?,
        val participantRole: ParticipantRole?,
        val serviceTypesAvailable: List<SwitchServiceType>,
        val errorMessageData: MutableLiveData<List<Displayable>?>,
        val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>
    )

    /**
     * Maps the state first and branches on the result; for example, a mapped
     * EditBasketEmptyLocation posts a close event and adds nothing to the message list.
     */
    fun handle(params: Params) {
        val displayError = displayErrorMapper.toBasketState(
            basketError = params.basketError,
            editingBasket = params.editingBasket,
            locationInfo = params.locationInfo,
            basketMode = params.basketMode,
            restaurantName = params.restaurantName,
            participantRole = params.participantRole,
            serviceTypesAvailable = params.serviceTypesAvailable
        )

        val isTerminal = isTerminalError(displayError)

        when {
            isTerminal -> emitDismissError(params)
            // This branch also takes a null mapping, which appendErrorMessage then ignores, so
            // neither LiveData changes.
            !isTerminal -> appendErrorMessage(displayError, params)
        }
    }

    private fun isTerminalError(displayError: Displayable?): Boolean {
        return displayError is EditBasketEmptyLocation
    }

    private fun emitDismissError(params: Params) {
        // postValue may be called from any thread and hands the value to the main thread, so this
        // path needs no Handler.
        params.navigationEvent.postValue(
            SingleLiveEvent(
                CloseScreenEvent
            )
        )
    }

    private fun appendErrorMessage(displayError: Displayable?, params: Params) {
        if (displayError != null) {
            // LiveData.value may only be set on the main thread, so the read and the append are
            // posted there together.
            Handler(Looper.getMainLooper()).post {
                // A missing current list counts as empty before the new error is appended.
                val updatedList = (params.errorMessageData.value ?: emptyList())
                    .copyAndTransform { add(displayError) }

                // The list is built on the main thread from the value current at that moment,
                // so each error is appended to the list left by the one before it.
                params.errorMessageData.value = updatedList
            }
        }
    }
}
