package app.zallefen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.bravania.BravaNiaResult
import app.bravania.BasketHost
import app.bravania.BasketEmptyStateBinding
import app.bravania.ClearZalleFenUseCase
import app.bravania.ZalleFenStateHolder
import app.bravania.CrossSell
import app.bravania.GetZalleFenUseCase
import app.bravania.ModifierSingleView
import app.bravania.NavigateToMenuUseCase
import app.bravania.SearchAnalyticsReporter
import app.bravania.TrackingId

import app.result.Result as Result2

import app.basketevents.IntSnapshot
import app.basketevents.BasketResultEvent
import app.basketevents.OpenZalleFenEvent
import app.basketevents.NavigateToMenuEvent
import app.basketevents.ClearZalleFenEvent
import app.basketevents.DismissZalleFenEvent
import app.basketevents.ViewZalleFenEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ZalleFenFinderViewModel(
    private val showZalleFenUseCase: SearchAnalyticsReporter,
    private val openZalleFenUseCase: TrackingId,
    private val navigateToMenuScreenUseCase: NavigateToMenuUseCase,
    private val clearZalleFenUseCase: ClearZalleFenUseCase,
    private val dismissZalleFenUseCase: GetZalleFenUseCase,
    private val reShowZalleFenUseCase: CrossSell,
    private val updateZalleFenUseCase: BasketEmptyStateBinding,
    private val viewZalleFenUseCase: ModifierSingleView,
    private val hideZalleFenUseCase: ZalleFenStateHolder
): ViewModel() {

    private val events = MutableLiveData<IntSnapshot>()

    /**
     * Each new event cancels the liveData block of the previous one, so only the latest event's
     * use case result is emitted.
     */
    val basketIndicatorResult: LiveData<Result2<Unit, BravaNiaResult>> = events.switchMap { event ->
        liveData {

            // The result of the use case chosen by the event's type is emitted once per event.
            val result = when (event) {
                is BasketResultEvent -> updateZalleFenUseCase.update(event)
                is OpenZalleFenEvent -> openZalleFenUseCase.execute()
                is NavigateToMenuEvent -> navigateToMenuScreenUseCase.execute()
                is ClearZalleFenEvent -> clearZalleFenUseCase.invoke()
                is DismissZalleFenEvent -> dismissZalleFenUseCase.execute()
                is ViewZalleFenEvent -> viewZalleFenUseCase.execute()
            }
            emit(result)

        }
    }

    /**
     * Any value at all, including a BasketResultEvent from the collector, counts as an event.
     */
    private fun hasEvent(): Boolean {
        return events.value != null
    }

    /**
     * Assigning value needs the main thread; the result switches to this event and drops any
     * pending one.
     */
    fun sendEvent(event: IntSnapshot) {
        events.value = event
    }

    fun showZalleFenFinder(host: BasketHost) {
        // Only starts observing while no event has been received yet
        if (hasEvent()) return
        // Collection is tied to the ViewModel and is cancelled when it is cleared.
        viewModelScope.launch {
            showZalleFenUseCase.showZalleFen(host)
                .collect(BasketResultCollector())
        }
    }

    private inner class BasketResultCollector: FlowCollector<Result2<Unit, BravaNiaResult>> {
        override suspend fun emit(value: Result2<Unit, BravaNiaResult>) {
            handleResult(value)
        }

        private fun handleResult(result: Result2<Unit, BravaNiaResult>) {
            // Each result wraps the event before it, so results form a chain back to the first
            // event. The first result also makes hasEvent() true, which blocks further
            // collections.
            events.value = BasketResultEvent(
                basketResult = result,
                lastEvent = events.value
            )
        }
    }
}
