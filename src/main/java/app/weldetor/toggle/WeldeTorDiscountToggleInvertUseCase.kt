/*
 * Sends a requested on/off state for the discount toggle to the repository for the displayed
 * basket, then reflects the outcome in the caller's LiveData. A sync-start event is posted before
 * the call and StartEvent after it, whichever result comes back. Success replaces the basket;
 * failure logs the error and sets the displayed toggle back with an error flag. Setting these
 * LiveData values requires running on the main thread.
 */
package app.weldetor.toggle

import androidx.lifecycle.MutableLiveData
import app.basket.DisplayBasket
import app.basket2.VisibilityState
import app.basket3.Basket
import app.crashlog.DebugLogger
import app.menu.event.BaseEvent
import app.result.Result as Result2
import app.tellenia.inject.WeldeTorDiscountToggleRepository
import javax.inject.Inject

class WeldeTorDiscountToggleInvertUseCase @Inject internal constructor(
    private val weldeTorDiscountToggleRepository: WeldeTorDiscountToggleRepository,
    private val logger: DebugLogger
) {
    data class Params(
        val newState: Boolean,
        val basketData: MutableLiveData<Basket>,
        val syncData: MutableLiveData<BaseEvent>,
        val displayBasketData: MutableLiveData<DisplayBasket>
    )

    suspend operator fun invoke(params: Params) {
        /**
         * Without a display basket or a basket id, nothing is sent and no sync events are posted.
         */
        val currentBasketValue = params.displayBasketData.value ?: return
        val basketId = currentBasketValue.basketId ?: return

        params.syncData.value = BaseEvent.SyncStartedEvent()

        when (val result = weldeTorDiscountToggleRepository.toggleWeldeTorDiscount(basketId, params.newState)) {
            is Result2.Success -> {
                params.basketData.value = result.value
            }

            is Result2.Error -> {
                logger.logError(
                    tag = "WeldeTorToggle",
                    message = "Couldn't change state of weldetor discount toggle | newState=${params.newState} | basketId=${basketId} | error=${result.value}"
                )

                // The toggle shows the opposite of the requested state, so a failed request to
                // turn the discount on leaves isChecked false.
                mutateToggleState(params.displayBasketData) { currentState ->
                    currentState.copy(isChecked = !params.newState, hasError = true)
                }
            }
        }

        params.syncData.value = BaseEvent.StartEvent
    }

    private fun mutateToggleState(displayBasketData: MutableLiveData<DisplayBasket>, update: (VisibilityState.Visible) -> VisibilityState.Visible) {
        val basket = displayBasketData.value ?: return
        // Only a Visible toggle is updated; any other state leaves the display basket unchanged.
        val currentToggleState = basket.summary.weldeTorDiscountToggleState as? VisibilityState.Visible ?: return
        displayBasketData.value = basket.copy(summary = basket.summary.copy(weldeTorDiscountToggleState = update(currentToggleState)))
    }
}
