/*
 * Turns basket events into a stream of results: each Event stored in events is routed by its type
 * to one use case, and that use case's result is emitted by basketIndicatorResult. Events arrive
 * either from sendEvent or from the flow started by showZalleFenFinder. That flow's collector
 * wraps each result in an UpdateZalleFenFinderEvent, which also carries the event it replaces.
 * Because switchMap swaps to a new liveData block on each new event, the result of an earlier
 * block is no longer passed on once a newer event arrives.
 */
package app.zallefen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.bravania.BravaNiaResult
import app.bravania.BasketHost
import app.bravania.ZalleFenResultHandler
import app.bravania.ClearZalleFenUseCase
import app.bravania.ZalleFenStateHolder
import app.bravania.ZalleFenStateHolder2
import app.bravania.GetZalleFenUseCase
import app.bravania.ZalleFenRefresher
import app.bravania.NavigateToMenuUseCase
import app.bravania.ShowZalleFenUseCase
import app.bravania.ZalleFenViewedUseCase

import app.result.Result as Result2

import basket.event.Event
import basket.event.UpdateZalleFenFinderEvent
import basket.event.BasketOpenedEvent
import basket.event.BasketFailedEvent
import basket.event.BasketRefreshedEvent
import basket.event.BasketClosedEvent
import basket.event.BasketResetEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ZalleFenFinderViewModel(
    private val showZalleFenUseCase: ShowZalleFenUseCase,
    private val openZalleFenUseCase: ZalleFenViewedUseCase,
    private val navigateToMenuScreenUseCase: NavigateToMenuUseCase,
    private val clearZalleFenUseCase: ClearZalleFenUseCase,
    private val dismissZalleFenUseCase: GetZalleFenUseCase,
    private val reShowZalleFenUseCase: ZalleFenStateHolder2,
    private val updateZalleFenUseCase: ZalleFenResultHandler,
    private val viewZalleFenUseCase: ZalleFenRefresher,
    private val hideZalleFenUseCase: ZalleFenStateHolder
): ViewModel() {

    private val events = MutableLiveData<Event>()

    /**
     * Emits nothing until events holds a value, and each use case call runs in a coroutine that
     * the liveData builder ties to observation.
     */
    val basketIndicatorResult: LiveData<Result2<Unit, BravaNiaResult>> = events.switchMap { event ->
        liveData {

            // Each of the six listed event types maps to exactly one use case call, and the value
            // it returns becomes the emitted result.
            val result = when (event) {
                is UpdateZalleFenFinderEvent -> updateZalleFenUseCase.handleEvent(event)
                is BasketOpenedEvent -> openZalleFenUseCase.load()
                is BasketFailedEvent -> navigateToMenuScreenUseCase.execute()
                is BasketRefreshedEvent -> clearZalleFenUseCase.invoke()
                is BasketClosedEvent -> dismissZalleFenUseCase.execute()
                is BasketResetEvent -> viewZalleFenUseCase.refresh()
            }
            emit(result)

        }
    }

    /**
     * Any value at all, including an UpdateZalleFenFinderEvent from the collector, counts as an event.
     */
    private fun hasEvent(): Boolean {
        return events.value != null
    }

    fun sendEvent(event: Event) {
        // Setting value must happen on the main thread, and the new event replaces the current one
        // and triggers switchMap.
        events.value = event
    }

    fun showZalleFenFinder(host: BasketHost) {
        // Only starts observing while no event has been received yet
        if (hasEvent()) return
        // viewModelScope runs on the main dispatcher, which setting events.value in the collector
        // needs, and it cancels collection when the view model is cleared.
        viewModelScope.launch {
            showZalleFenUseCase(host)
                .collect(BasketResultCollector())
        }
    }

    private inner class BasketResultCollector: FlowCollector<Result2<Unit, BravaNiaResult>> {
        override suspend fun emit(value: Result2<Unit, BravaNiaResult>) {
            handleResult(value)
        }

        private fun handleResult(result: Result2<Unit, BravaNiaResult>) {
            // Stores the event being replaced as previousEvent, which is null for the first result
            // if nothing was sent before.
            events.value = UpdateZalleFenFinderEvent(
                basketResult = result,
                previousEvent = events.value
            )
        }
    }
}
