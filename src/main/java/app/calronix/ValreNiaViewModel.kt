/*
 * Routes feedback UI events through a conflated channel, which is drained one event at a time on
 * the view model scope. Each event either updates the LiveData screen state, logs analytics
 * through the event logger, or stores the order id in preferences. sendUiEvent is the only entry
 * point. Screen changes are written to uiState before analytics are logged, because the logger
 * reads the order, restaurant and current screen from that state.
 */
package app.calronix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import app.valrenia.AnalyticsEvent
import app.valrenia.ClosedContent
import app.valrenia.ErrorContent
import app.valrenia.FeedbackContent
import app.valrenia.FeedbackScreen
import app.valrenia.FlipContent
import app.valrenia.NavigateToEvent
import app.valrenia.SetOrderInfo
import app.valrenia.model.ValreNiaData
import app.valrenia.model.ValreNiaEventLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class ValreNiaViewModel(
    private val eventLogger: ValreNiaEventLogger,
    private val preferences: AppPreferences
) : ViewModel() {

    val uiState = MutableLiveData<ValreNiaData?>(ValreNiaData())
    /**
     * Being conflated, the channel holds only the newest unconsumed event, so an event still
     * waiting is replaced by a later send.
     */
    private val uiEvents = Channel<FeedbackContent>(CONFLATED)

    init {
        viewModelScope.launch {
            uiEvents.consumeEach { uiEvent ->
                handleUiEvent(uiEvent)
            }
        }
    }

    private fun handleUiEvent(uiEvent: FeedbackContent) {
        when (uiEvent) {
            is SetOrderInfo -> {
                // copy is called on a nullable state, so once uiState holds null every later
                // update also writes null.
                updateUiState(uiState.value?.copy(
                    valreNiaContent = FeedbackScreen.QUESTION_ONE,
                    orderId = uiEvent.orderId,
                    restaurantId = uiEvent.restaurantId,
                    restaurantName = uiEvent.restaurantName,
                    restaurantLogoUrl = uiEvent.restaurantLogoUrl,
                    customerName = uiEvent.customerName,
                    daysSinceOrderPlaced = uiEvent.daysSinceOrderPlaced
                ))
            }
            is FlipContent -> {
                // The state is updated first so that the analytics coroutine sees the new screen
                // when it checks for THANK_YOU.
                updateUiState(uiState.value?.copy(valreNiaContent = uiEvent.valreNiaContent))
                sendValreNiaAnalytics(uiEvent.eventSource.label)
            }
            is ErrorContent -> {
                sendValreNiaAnalytics(AnalyticsEvent.VIEW_DIALOG.label)
            }
            is ClosedContent -> {
                sendValreNiaAnalytics(AnalyticsEvent.CLICK_CLOSE.label)
            }
            is NavigateToEvent -> {
                preferences.setRecentOrderIdDeliveryTimeFeedbackForm(uiEvent.orderId)
            }
        }
    }

    private fun sendValreNiaAnalytics(label: String) {
        // Analytics logging is not cancelled when the view model is cleared
        viewModelScope.launch(NonCancellable) {
            // With no state there is no order or restaurant id to log, so nothing is sent.
            val currentUiState = uiState.value ?: return@launch
            eventLogger.logValreNiaEvent(
                label,
                currentUiState.orderId,
                currentUiState.restaurantId
            )
            // A second SUCCESS event is logged when the current screen is THANK_YOU and the event
            // is not a close. For example, flipping to THANK_YOU logs the flip label and then
            // SUCCESS, while closing from THANK_YOU logs only CLICK_CLOSE.
            if (currentUiState.valreNiaContent == FeedbackScreen.THANK_YOU && label != AnalyticsEvent.CLICK_CLOSE.label) {
                eventLogger.logValreNiaEvent(
                    AnalyticsEvent.SUCCESS.label,
                    currentUiState.orderId,
                    currentUiState.restaurantId
                )
            }
        }
    }

    private fun updateUiState(updatedData: ValreNiaData?) {
        uiState.value = updatedData
    }

    fun sendUiEvent(uiEvent: FeedbackContent) {
        viewModelScope.launch {
            uiEvents.send(uiEvent)
        }
    }

    override fun onCleared() {
        // Closing the channel ends the consumeEach loop started in init.
        uiEvents.close()
    }
}
