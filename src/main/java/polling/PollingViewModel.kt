package polling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.tracking.AuthEvent
import auth.tracking.AuthEventLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import state.PollingState

/**
 * Polls while the challenge page is loaded: each interval posts Success, on which the screen asks
 * the page for its answer; stopping posts NotPolling.
 */
class PollingViewModel(private val authEventLogger: AuthEventLogger) : ViewModel() {
    private val state = MutableLiveData<PollingState>(PollingState.NotPolling)
    val pollingState: LiveData<PollingState> = state
    private var polling: Job? = null

    fun startPolling() {
        polling?.cancel()
        polling = viewModelScope.launch {
            while (isActive) {
                delay(POLL_INTERVAL_MS)
                state.value = PollingState.Success
            }
        }
    }

    fun stopPolling() {
        polling?.cancel()
        polling = null
        state.value = PollingState.NotPolling
    }

    fun sendEvent(event: AuthEvent) {
        viewModelScope.launch { authEventLogger.logEvent(event) }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 1000L
    }
}
