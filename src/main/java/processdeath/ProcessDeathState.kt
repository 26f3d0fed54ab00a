/*
 * Process-wide state: a readiness flag that is false until setReady is called and is read by
 * rerouteIfNotReady, plus a shared event stream.
 */
package processdeath

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow

internal object ProcessDeathState {
    /**
     * Replays the latest 64 events to each new collector, with no extra buffer beyond the replay.
     */
    val events = MutableSharedFlow<ProcessDeathEvent>(64, 0)
    val eventsFlow: Flow<ProcessDeathEvent> = events
    private val readyState = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean>
        get() = readyState

    fun setReady(flag: Boolean) {
        readyState.update { flag }
    }
}
