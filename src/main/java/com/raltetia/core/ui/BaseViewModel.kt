package com.raltetia.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model driven by events: the screen sends events, the view model answers with a state to
 * show (loading until the first success) and one-off effects.
 */
abstract class BaseViewModel<Event, ViewState, Effect> : ViewModel() {
    private val _viewState = MutableStateFlow<UiState<ViewState>>(UiState.Loading)
    val viewState: StateFlow<UiState<ViewState>> = _viewState.asStateFlow()

    private val events = MutableSharedFlow<Event>()

    private val effects = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = effects.receiveAsFlow()

    init {
        viewModelScope.launch { events.collect { handleEvents(it) } }
    }

    protected abstract suspend fun handleEvents(event: Event)

    fun setEvent(event: Event) {
        viewModelScope.launch { events.emit(event) }
    }

    protected fun setSuccessState(sdkViewState: ViewState) {
        _viewState.value = UiState.Success(sdkViewState)
    }

    protected fun setEffect(builder: () -> Effect) {
        viewModelScope.launch { effects.send(builder()) }
    }

    /** Launches [block]; a failure in it puts the screen in the error state. */
    fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> _viewState.value = UiState.Error(e) }, block = block)

    /** Launches [block] and drops a failure in it, leaving the screen's state as it is. */
    fun safeLaunchWithCatch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // dropped: what failed here doesn't change what the screen shows
            }
        }

    /** Collects [flow], handing each value to [onSuccess] and a failure to [onError]. */
    protected suspend fun <T> call(flow: Flow<T>, onSuccess: suspend (T) -> Unit, onError: suspend (Throwable) -> Unit) {
        flow.catch { onError(it) }.collect { onSuccess(it) }
    }
}
